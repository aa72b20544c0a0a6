/*
 * Immutable value pairing a session's start time with its duration; equality, hashing and the text
 * form all use both fields.
 */
package app.launcher;

/**
 * A device use session: its start time and its duration.
 */
public final class DeviceUseSession {
  public final long startMillis;
  public final long durationMillis;

  public DeviceUseSession(long startMs, long durationMs) {
    startMillis = startMs;
    durationMillis = durationMs;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DeviceUseSession)) return false;
    DeviceUseSession deviceUseSession = (DeviceUseSession) other;
    if (startMillis != deviceUseSession.startMillis) return false;
    // Durations go through LongUtils.equal, and hashCode uses LongUtils.hash on the same field.
    if (!LongUtils.equal(durationMillis, deviceUseSession.durationMillis)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = Long.hashCode(startMillis);
    result = 31 * result + LongUtils.hash(durationMillis);
    return result;
  }

  @Override
  public final String toString() {
    // The start is printed as raw milliseconds, while the duration is formatted by
    // LongUtils.formatDuration.
    return "DeviceUseSession(startMillis=" + startMillis + ", " + "duration=" +
      LongUtils.formatDuration(durationMillis) + ")";
  }
}
