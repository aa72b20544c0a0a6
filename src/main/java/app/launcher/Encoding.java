/*
 * Value type wrapping a required encoding name, with equality and hashing by name only.
 */
package app.launcher;

public final class Encoding {
  public final String name;

  public Encoding(String name) {
    // A null name is rejected at once with a NullPointerException.
    if (name != null) {
      this.name = name;
      return;
    }
    throw new NullPointerException("name is null");
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Encoding)) {
      return false;
    }
    return this.name.equals(((Encoding) other).name);
  }

  @Override
  public final int hashCode() {
    // Equal names give equal hashes, keeping hashCode consistent with equals.
    return this.name.hashCode() ^ 1000003;
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("Encoding{name=\"");
    return CommonHelpers.appendPair(stringBuilder, this.name, "\"}");
  }
}
