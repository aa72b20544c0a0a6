/*
 * Singleton marker subtype of AnimationFactory: every instance of this class equals every other,
 * hashes to one fixed number and prints as the fixed name AnyconsDetails.
 */
package app.launcher;

public final class AnyconsDetailsObject extends AnimationFactory {

    public static final AnyconsDetailsObject INSTANCE = new AnyconsDetailsObject();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnyconsDetailsObject)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return 49308082;
    }

    @Override
    public final String toString() {
        return "AnyconsDetails";
    }
}
