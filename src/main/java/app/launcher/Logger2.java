/*
 * Keeps six injected collaborators alongside static helpers. The error helpers all funnel into
 * ErrorLogger.log, passing null unless a message is given. The warn helpers turn a throwable or a
 * format string into one line for AppLogger. The stream helpers read an InputStream fully into
 * UTF-8 text and close a Closeable while ignoring IOException.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class Logger2 {
   public final CoroutineScope config;
   public final EmptyMarker cache;
   public final Database database;
   public final AppSettings2 logger;
   public final Formatter scheduler;
   public final Builder clock;

   public Logger2(CoroutineScope config, EmptyMarker cache, Database database, AppSettings2 logger, Formatter scheduler, Builder clock) {
      this.config = config;
      this.cache = cache;
      this.database = database;
      this.logger = logger;
      this.scheduler = scheduler;
      this.clock = clock;
   }

   // Static helpers folded into this name: error logging (handed to ErrorLogger), stream helpers and
   // the Pro-state listener registration.

   public static void log(Throwable error) {
      // Each single-argument error variant behaves identically, handing ErrorLogger the throwable
      // with a null message.
      ErrorLogger.log(error, null);
   }

   public static void logError(Throwable error) {
      ErrorLogger.log(error, null);
   }

   public static void logException(Throwable error) {
      ErrorLogger.log(error, null);
   }

   public static void error(Throwable error) {
      ErrorLogger.log(error, null);
   }

   public static void error(Throwable error, String message) {
      ErrorLogger.log(error, message);
   }

   public static void report(Throwable error) {
      ErrorLogger.log(error, null);
   }

   public static void w(Throwable error) {
      warn(error, null);
   }

   public static void warn(Throwable error) {
      warn(error, null);
   }

   public static void warn(Throwable error, String message) {
      // Without a message the text is the throwable's toString. With message "sync" and an
      // IOException it becomes "sync: java.io.IOException…".
      AppLogger.INSTANCE.warn(message == null ? String.valueOf(error) : message + ": " + error);
   }

   public static void warn(String format, Object... args) {
      // String.format throws if args do not match the format's specifiers.
      AppLogger.INSTANCE.warn(String.format(format, args));
   }

   public static StringBuilder appendLong(String prefix, long value) {
      return new StringBuilder(prefix).append(value);
   }

   /** The whole stream as UTF-8 text. */
   public static String readStream(InputStream in) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // Reads in 8 KB chunks until read returns -1, and the stream is left open for the caller.
      byte[] buffer = new byte[8192];
      int n;
      while ((n = in.read(buffer)) != -1) {
         out.write(buffer, 0, n);
      }
      // Decoding waits until every byte is collected, so a multi-byte UTF-8 character split across
      // two reads still decodes correctly.
      return new String(out.toByteArray(), StandardCharsets.UTF_8);
   }

   public static void closeQuietly(Closeable closeable) {
      // A null argument is a no-op.
      if (closeable == null) {
         return;
      }
      // Only IOException from close is swallowed; other exceptions still propagate.
      try {
         closeable.close();
      } catch (IOException ignored) {
      }
   }

   public static void register(Client client, DrawerCallbacks listener) {
      client.addListener(listener);
   }
}
