/*
 * Holds one package's combined use: when its first session started, when its last session ended,
 * and its total duration. All fields are final. Equality, hashing and the text form all pass the
 * duration through DateConverter helpers rather than using its raw long value.
 */
package app.launcher;

public final class AggregatedAppUseSession {
   public final String packageName;
   public final long firstSessionStartMillis;
   public final long duration;
   public final long lastSessionEndMillis;

   public AggregatedAppUseSession(String packageName, long firstSessionStartMillis, long lastSessionEndMillis, long duration) {
      this.packageName = packageName;
      this.firstSessionStartMillis = firstSessionStartMillis;
      this.lastSessionEndMillis = lastSessionEndMillis;
      this.duration = duration;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AggregatedAppUseSession)) {
         return false;
      } else {
         AggregatedAppUseSession session = (AggregatedAppUseSession)other;
         String otherPackageName = session.packageName;
         if (!Objects2.equals(this.packageName, otherPackageName)) {
            return false;
         } else if (this.firstSessionStartMillis != session.firstSessionStartMillis) {
            return false;
         } else if (this.lastSessionEndMillis != session.lastSessionEndMillis) {
            return false;
         } else {
            // The duration is compared only after the package name and both timestamps match
            // exactly, and it goes through DateConverter.sameDuration, not ==.
            return DateConverter.sameDuration(this.duration, session.duration);
         }
      }
   }

   @Override
   public final int hashCode() {
      long start = this.firstSessionStartMillis;
      long end = this.lastSessionEndMillis;
      // Folds each 64-bit timestamp to an int by XORing its high and low halves, the same way
      // Long.hashCode does.
      int startHash = (int)(start ^ start >>> 32);
      // Chains the four field hashes with the usual multiply-by-31 step, so a null packageName
      // makes this throw NullPointerException.
      return ((this.packageName.hashCode() * 31 + startHash) * 31 + (int)(end ^ end >>> 32)) * 31 + DateConverter.hashDuration(this.duration);
   }

   @Override
   public final String toString() {
      // The duration is printed in DateConverter's format, not as its raw long value.
      String durationText = DateConverter.formatDuration(this.duration);
      return "AggregatedAppUseSession(packageName=" + this.packageName + ", firstSessionStartMillis=" + this.firstSessionStartMillis + ", lastSessionEndMillis=" + this.lastSessionEndMillis + ", duration=" + durationText + ")";
   }
}
