/*
 * Immutable pair of an integer level and an enabled flag, with value equality; NONE is the
 * level-0, disabled instance.
 */
package app.launcher;

public final class Slot {
  public static final Slot NONE = new Slot(0, false);

  public final int level;
  public final boolean enabled;

  public Slot(int level, boolean enabled) {
    this.level = level;
    this.enabled = enabled;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    Slot that = (Slot) obj;
    return this.level == that.level && this.enabled == that.enabled;
  }

  @Override
  public final int hashCode() {
    int result = level;
    // Packs the flag into the lowest bit; for example, level 3 with enabled gives (3 << 1) + 1 =
    // 7. The top bit of level is lost in the shift.
    result = (result << 1) + (enabled ? 1 : 0);
    return result;
  }
}
