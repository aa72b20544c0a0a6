/*
 * Computes the encoded size of a protobuf map field and merges one map field into another.
 * computeMapFieldSize walks each entry, sizes the key as field 1 and the value as field 2 from the
 * wire types in the entry metadata, and folds each entry size into a running total. mergeFrom adds
 * the source entries to the destination, making a mutable copy first when the destination is not
 * mutable. The two methods share no state.
 */
package app.launcher;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.WireFormat.FieldType;
import java.util.Map;
import java.util.Set;

public final class ProtoMapUtil {
   // Sums the serialized size of every entry of the map field: tag plus length-delimited key/value pair.
   public static int computeMapFieldSize(Object field, int fieldNumber, Object defaultEntry) {
      MapField map = (MapField) field;
      MapEntryLite entryLite = (MapEntryLite) defaultEntry;
      // An empty map returns 0 without reading the entry metadata.
      boolean empty = map.isEmpty();
      int total = 0;
      if (!empty) {
         for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Tag size of the outer map field, passed with the entry size to
            // Helpers.accumulateSize.
            int tagSize = CodedOutputStream.computeTagSize(fieldNumber);
            MapEntryMetadata metadata = entryLite.metadata;
            int keyFieldNumber = MapEntryFields.keyFieldNumber;
            // Inside an entry the key is always field 1 and the value field 2.
            int keyTagSize = CodedOutputStream.computeTagSize(1);
            FieldType group = FieldType.GROUP;
            FieldType keyType = metadata.keyType;
            // A group is framed by a start tag and an end tag, so its tag cost counts twice.
            if (keyType == group) {
               keyTagSize *= 2;
            }
            // Ordinals follow WireFormat.FieldType declaration order: 0 DOUBLE, 1 FLOAT, 2 INT64,
            // 3 UINT64, 4 INT32, 5 FIXED64, 6 FIXED32, 7 BOOL, 8 STRING, 9 GROUP, 10 MESSAGE, 11
            // BYTES, 12 UINT32, 13 ENUM, 14 SFIXED32, 15 SFIXED64, 16 SINT32, 17 SINT64.
            int ordinal = keyType.ordinal();
            // Declared inside the loop, so each entry starts at 8; the value cases 0, 5 and 15 set
            // nothing and rely on this fixed 8-byte width.
            int valueSize = 8;
            int keySize;
            int keyLength;
            int keyLengthSize;
            switch (ordinal) {
               // Fixed-width cases only cast the key to check its type and that it is non-null;
               // the width alone gives the size.
               case 0:
                  ((Double) key).getClass();
                  keySize = 8;
                  break;
               case 1:
                  ((Float) key).getClass();
                  keySize = 4;
                  break;
               case 2:
                  // INT64 and UINT64 both use an unsigned varint, so a negative key takes the full
                  // 10 bytes.
                  keySize = CodedOutputStream.computeUInt64SizeNoTag((Long) key);
                  break;
               case 3:
                  keySize = CodedOutputStream.computeUInt64SizeNoTag((Long) key);
                  break;
               case 4:
                  // INT32 is sign-extended, so a negative key also costs 10 bytes.
                  keySize = CodedOutputStream.computeInt32SizeNoTag((Integer) key);
                  break;
               case 5:
                  ((Long) key).getClass();
                  keySize = 8;
                  break;
               case 6:
                  ((Integer) key).getClass();
                  keySize = 4;
                  break;
               case 7:
                  ((Boolean) key).getClass();
                  keySize = 1;
                  break;
               case 8:
                  // STRING keys may come as ByteString or String, and both sizes include the
                  // length prefix.
                  keySize = key instanceof ByteString ? CodedOutputStream.computeBytesSizeNoTag((ByteString) key)
                        : CodedOutputStream.computeStringSizeNoTag((String) key);
                  break;
               case 9:
                  // A group has no length prefix; its end marker is covered by the doubled tag
                  // above.
                  keySize = ((MessageLite) key).getSerializedSize();
                  break;
               case 10:
                  // A message needs its length as a varint before its body: a 300-byte message
                  // takes 2 + 300 = 302 bytes.
                  keyLength = ((MessageLite) key).getSerializedSize();
                  keyLengthSize = CodedOutputStream.computeUInt32SizeNoTag(keyLength);
                  keySize = keyLength + keyLengthSize;
                  break;
               case 11:
                  // BYTES keys may be a ByteString or a raw byte[]; an array is sized as its
                  // length varint plus its length.
                  if (key instanceof ByteString) {
                     keySize = CodedOutputStream.computeBytesSizeNoTag((ByteString) key);
                     break;
                  }
                  keyLength = ((byte[]) key).length;
                  keyLengthSize = CodedOutputStream.computeUInt32SizeNoTag(keyLength);
                  keySize = keyLength + keyLengthSize;
                  break;
               case 12:
                  keySize = CodedOutputStream.computeUInt32SizeNoTag((Integer) key);
                  break;
               case 13:
                  keySize = CodedOutputStream.computeInt32SizeNoTag((Integer) key);
                  break;
               case 14:
                  ((Integer) key).getClass();
                  keySize = 4;
                  break;
               case 15:
                  ((Long) key).getClass();
                  keySize = 8;
                  break;
               case 16: {
                  // Zigzag for SINT32, (n >> 31) ^ (n << 1), maps 0, -1, 1 and -2 to 0, 1, 2 and
                  // 3, so small negative numbers stay one byte.
                  int intValue = (Integer) key;
                  keySize = CodedOutputStream.computeUInt32SizeNoTag(intValue >> 31 ^ intValue << 1);
                  break;
               }
               case 17: {
                  // The same zigzag for SINT64, using a 63-bit shift.
                  long longValue = (Long) key;
                  keySize = CodedOutputStream.computeUInt64SizeNoTag(longValue << 1 ^ longValue >> 63);
                  break;
               }
               default:
                  // Every ordinal from 0 to 17 has a case, so only a FieldType outside those would
                  // reach here.
                  throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
            }
            // Key tag plus key bytes.
            int keyTotal = keySize + keyTagSize;
            int valueTagSize = CodedOutputStream.computeTagSize(2);
            FieldType valueType = metadata.valueType;
            if (valueType == group) {
               valueTagSize *= 2;
            }
            int valueLength;
            int valueLengthSize;
            // Values use the same ordinal mapping as keys, with valueSize keeping its preset 8
            // where no case assigns it.
            switch (valueType.ordinal()) {
               case 0:
                  ((Double) value).getClass();
                  break;
               case 1:
                  ((Float) value).getClass();
                  valueSize = 4;
                  break;
               case 2:
                  valueSize = CodedOutputStream.computeUInt64SizeNoTag((Long) value);
                  break;
               case 3:
                  valueSize = CodedOutputStream.computeUInt64SizeNoTag((Long) value);
                  break;
               case 4:
                  valueSize = CodedOutputStream.computeInt32SizeNoTag((Integer) value);
                  break;
               case 5:
                  ((Long) value).getClass();
                  break;
               case 6:
                  ((Integer) value).getClass();
                  valueSize = 4;
                  break;
               case 7:
                  ((Boolean) value).getClass();
                  valueSize = 1;
                  break;
               case 8:
                  valueSize = value instanceof ByteString ? CodedOutputStream.computeBytesSizeNoTag((ByteString) value)
                        : CodedOutputStream.computeStringSizeNoTag((String) value);
                  break;
               case 9:
                  valueSize = ((MessageLite) value).getSerializedSize();
                  break;
               case 10:
                  valueLength = ((MessageLite) value).getSerializedSize();
                  valueLengthSize = CodedOutputStream.computeUInt32SizeNoTag(valueLength);
                  valueSize = valueLengthSize + valueLength;
                  break;
               case 11:
                  if (value instanceof ByteString) {
                     valueSize = CodedOutputStream.computeBytesSizeNoTag((ByteString) value);
                     break;
                  }
                  valueLength = ((byte[]) value).length;
                  valueLengthSize = CodedOutputStream.computeUInt32SizeNoTag(valueLength);
                  valueSize = valueLengthSize + valueLength;
                  break;
               case 12:
                  valueSize = CodedOutputStream.computeUInt32SizeNoTag((Integer) value);
                  break;
               case 13:
                  valueSize = CodedOutputStream.computeInt32SizeNoTag((Integer) value);
                  break;
               case 14:
                  ((Integer) value).getClass();
                  valueSize = 4;
                  break;
               case 15:
                  ((Long) value).getClass();
                  break;
               case 16: {
                  int intValue = (Integer) value;
                  valueSize = CodedOutputStream.computeUInt32SizeNoTag(intValue >> 31 ^ intValue << 1);
                  break;
               }
               case 17: {
                  long longValue = (Long) value;
                  valueSize = CodedOutputStream.computeUInt64SizeNoTag(longValue >> 63 ^ longValue << 1);
                  break;
               }
               default:
                  throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
            }
            // Entry body size: an int32 key 1 with string value "ab" gives (1 tag + 1) + (1 tag +
            // 1 length + 2) = 6.
            int entrySize = valueSize + valueTagSize + keyTotal;
            // Helpers.accumulateSize gets the entry size twice, the outer tag size and the running
            // total, and its return becomes the new total.
            total = Helpers.accumulateSize(entrySize, entrySize, tagSize, total);
         }
      }
      return total;
   }

   /**
    * Returns the map the caller must keep: the destination itself when the source is empty or the
    * destination is already mutable, otherwise a new mutable copy holding both sets of entries.
    */
   public static MapField mergeFrom(Object destination, Object source) {
      MapField mine = (MapField)destination;
      MapField other = (MapField)source;
      if (!other.isEmpty()) {
         MapField target = mine;
         // A destination that is not mutable is never written in place; its entries are copied
         // into a mutable map first.
         if (!mine.isMutable) {
            target = mine.mutableCopy();
         }

         target.ensureMutable();
         mine = target;
         if (!other.isEmpty()) {
            // Adds every source entry to the mutable target.
            target.putAll(other);
            mine = target;
         }
      }

      return mine;
   }
}
