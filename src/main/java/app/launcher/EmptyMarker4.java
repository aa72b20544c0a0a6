/*
 * Stateless singleton marker. The static initializer builds the one shared instance and then calls
 * Constants3.register with 1, 2 and 3. Any two EmptyMarker4 objects compare equal.
 */
package app.launcher;

public final class EmptyMarker4 {

  public static final EmptyMarker4 context;

  static {
    EmptyMarker4 instance = new EmptyMarker4();
    context = instance;

    Constants3.register(1);
    Constants3.register(2);
    Constants3.register(3);
  }

  @Override
  public final boolean equals(final Object o) {
    var same = true;

    if (this == o) {
      return same;
    } else if (o != null) {
      final var otherClass = o.getClass();

      if (EmptyMarker4.class == otherClass) {
        var other = (EmptyMarker4) o;
        return same;
      }
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // A constant hash stays consistent with equals, because every instance equals every other.
    return 29791;
  }
}
