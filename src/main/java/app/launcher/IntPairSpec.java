/*
 * IntPair of two spans that also serves as a PairSpec.
 */
package app.launcher;

public final class IntPairSpec extends IntPair implements PairSpec {

    public IntPairSpec(final int spanX, final int spanY) {
        super(spanX, spanY);
    }
}
