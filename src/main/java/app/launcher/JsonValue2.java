/*
 * Serves several unrelated sinks through one untyped target field. Each method casts target to the
 * type it needs, so an instance only supports the methods that match what its constructor stored:
 * DialogButton for the write methods, SparseBooleanArray for putFlag and build, ApiKeyBuilder for
 * isRtl, HttpRequestBuilder for report, and StringBuilder for writeElement. The first flag changes
 * meaning with the use: a built marker for the flag array, a separator switch for writeElement, a
 * skip switch for report, and the fallback answer of isRtl.
 */
package app.launcher;

import android.util.Log;
import android.util.SparseBooleanArray;

public class JsonValue2 implements JsonSink {
   public static final JsonValue2 EMPTY = new JsonValue2(null, true, null);
   public Object target;
   public boolean first;

   public JsonValue2() {
      this.target = new SparseBooleanArray();
   }

   public JsonValue2(ApiKeyBuilder builder, boolean first) {
      this.target = builder;
      this.first = first;
   }

   public JsonValue2(Object target) {
      this.target = target;
      this.first = true;
   }

   public JsonValue2(String message, boolean first, Exception error) {
      this.first = first;
      this.target = error;
   }

   /**
    * Returns true for right-to-left text, judged by the first strongly directed character among
    * the leading count characters. It throws IllegalArgumentException when text is null or count
    * lies outside 0..length, and it returns first when target is null or no strong character is
    * found.
    */
   public boolean isRtl(int count, CharSequence text) {
      boolean result = true;
      if (text != null && count >= 0 && text.length() - count >= 0) {
         ApiKeyBuilder builder = (ApiKeyBuilder)this.target;
         if (builder == null) {
            return this.isFirst();
         } else {
            // Scan until the first character with a strong direction
            byte state = 2;

            // State 2 means undecided, 0 means right-to-left and 1 means left-to-right. For "abc"
            // the 'a' is LEFT_TO_RIGHT, so state becomes 1, the loop stops and the method returns
            // false.
            for(int index = 0; index < count && state == 2; ++index) {
               byte directionality = Character.getDirectionality(text.charAt(index));
               JsonValue2 holder = JsonValue2.EMPTY;
               byte next;
               switch(directionality) {
               case 0:
                  next = 1;
                  break;
               case 1:
               case 2:
                  next = 0;
                  break;
               case 3:
               case 4:
               case 5:
               case 6:
               case 7:
               case 8:
               case 10:
               case 11:
               case 12:
               case 13:
               default:
                  next = 2;
                  break;
               // BOUNDARY_NEUTRAL characters are skipped without changing state, and continue
               // moves the for loop on to the next index.
               case 9:
                  continue;
               case 14:
               case 15:
                  next = 1;
                  break;
               case 16:
               case 17:
                  next = 0;
               }

               state = next;
            }

            if (state == 0) {
               result = true;
               return result;
            } else if (state == 1) {
               result = false;
               return result;
            } else {
               // Text such as "123" holds only weak characters, so state stays 2 and the answer
               // comes from first.
               return this.isFirst();
            }
         }
      } else {
         throw new IllegalArgumentException();
      }
   }

   public void clearFirst() {
      this.first = false;
   }

   public void writeInt(int value) {
      DialogButton out = (DialogButton)this.target;
      long widened = (long)value;
      out.append(String.valueOf(widened));
   }

   public void writeLong(long value) {
      DialogButton out = (DialogButton)this.target;
      String text = String.valueOf(value);
      out.append(text);
   }

   public void writeString(String value) {
      DialogButton out = (DialogButton)this.target;
      out.append(value);
   }

   /**
    * Records key as true. first must be false, which means build has not run yet; the check goes
    * through CloseableHelper.require.
    */
   public void putFlag(int key) {
      boolean value;
      if (!this.first) {
         value = true;
      } else {
         value = false;
      }

      CloseableHelper.require(value);
      value = true;
      SparseBooleanArray flags = (SparseBooleanArray)this.target;
      flags.append(key, value);
   }

   public void close() {
   }

   public boolean isFirst() {
      return this.first;
   }

   /**
    * Writes value in double quotes at out.position. It first copies value unchanged after the
    * opening quote, then looks for the first character whose escapeFlags entry is nonzero. If
    * there is none, the closing quote goes right after the copy.
    */
   public void writeQuotedString(String value) {
      DialogButton out = (DialogButton)this.target;
      int required = value.length() + 2;
      out.ensureCapacity(out.position, required);
      char[] buffer = (char[])out.buffer;
      int quotePos = out.position;
      int start = quotePos + 1;
      buffer[quotePos] = '"';
      int length = value.length();
      value.getChars(0, length, buffer, start);
      int end = length + start;
      int pos = start;

      while(pos < end) {
         char c = buffer[pos];
         byte[] flags = JsonEscaper.escapeFlags;
         if (c >= flags.length || flags[c] == 0) {
            ++pos;
            continue;
         }

         // A character needs escaping: rewrite the rest of the string from here on
         int total = value.length();

         // From the first flagged character on, the copied chars are overwritten, with index
         // restarting at pos - start. If writing starts at position 0 and the second of three
         // characters is flagged, the scan stops at pos 2 and rewriting begins at index 1. Flag 1
         // inserts the escapeTable string, any other nonzero flag writes a backslash and then the
         // flag value as a char, and all other characters are copied as they are.
         for(int index = pos - start; index < total; ++index) {
            out.ensureCapacity(pos, 2);
            char ch = value.charAt(index);
            byte[] escapeFlags = JsonEscaper.escapeFlags;
            if (ch < escapeFlags.length) {
               byte flag = escapeFlags[ch];
               if (flag != 0) {
                  if (flag == 1) {
                     String replacement = JsonEscaper.escapeTable[ch];
                     out.ensureCapacity(pos, replacement.length());
                     // The buffer is read again after each ensureCapacity call instead of being
                     // kept from before, in case the call replaced it.
                     char[] grown = (char[])out.buffer;
                     replacement.getChars(0, replacement.length(), grown, pos);
                     pos += replacement.length();
                     out.position = pos;
                  } else {
                     char[] grown = (char[])out.buffer;
                     grown[pos] = '\\';
                     grown[pos + 1] = (char)flag;
                     pos += 2;
                     out.position = pos;
                  }
                  continue;
               }
            }

            char[] grown = (char[])out.buffer;
            grown[pos] = ch;
            ++pos;
         }

         out.ensureCapacity(pos, 1);
         ((char[])out.buffer)[pos] = '"';
         out.position = pos + 1;
         return;
      }

      buffer[end] = '"';
      out.position = end + 1;
   }

   public void writeChar(char value) {
      DialogButton out = (DialogButton)this.target;
      out.ensureCapacity(out.position, 1);
      char[] buffer = (char[])out.buffer;
      int pos = out.position++;
      buffer[pos] = value;
   }

   public void reset() {
   }

   /**
    * Sends the report with default priority through the HttpRequestBuilder target only while first
    * is false. Any Throwable from the cast or the send is caught, so report does not pass it on.
    */
   public void report(BillingReport report) {
      if (!this.first) {
         try {
            HttpRequestBuilder sender = (HttpRequestBuilder)this.target;
            RequestPayload payload = new RequestPayload(report, Priority.DEFAULT, null);
            SentinelA callback = new SentinelA(19);
            sender.send(payload, callback);
         } catch (Throwable error) {
            int logLevel = BundleUtils.context;
            Log.isLoggable("BillingLogger", 5);
         }
      } else {
         int logLevel = BundleUtils.context;
         Log.isLoggable("BillingLogger", 5);
      }

   }

   /**
    * Sets first, so any later putFlag or build hands false to CloseableHelper.require, and then
    * wraps the collected array.
    */
   public SparseBuilder build() {
      boolean open;
      if (!this.first) {
         open = true;
      } else {
         open = false;
      }

      CloseableHelper.require(open);
      this.first = true;
      return new SparseBuilder((SparseBooleanArray)this.target);
   }

   public void writeByte(byte value) {
      DialogButton out = (DialogButton)this.target;
      long widened = (long)value;
      out.append(String.valueOf(widened));
   }

   public void endObject() {
   }

   @Override
   public void writeElement(JsonFieldDescriptor descriptor, int index) {
      boolean isFirst = this.first;
      StringBuilder builder = (StringBuilder)this.target;
      if (isFirst) {
         this.first = false;
      } else {
         builder.append(", ");
      }

      builder.append(index);
   }

   public void resetFirst() {
      this.first = false;
   }

   public void writeShort(short value) {
      DialogButton out = (DialogButton)this.target;
      long widened = (long)value;
      out.append(String.valueOf(widened));
   }

   public void setFirst() {
      this.first = true;
   }

   public JsonValue2(int marker) {
   }
}
