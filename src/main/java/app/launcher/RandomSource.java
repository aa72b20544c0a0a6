package app.launcher;

import java.util.Random;

public abstract class RandomSource extends kotlin.random.Random {
    public abstract Random getImpl();

    @Override
    public final int nextInt() {
        return getImpl().nextInt();
    }

    @Override
    public final long nextLong() {
        return getImpl().nextLong();
    }

    @Override
    public final int nextBits(int bitCount) {
        // keeps the top bitCount bits; the mask is zero unless bitCount is positive
        return (-bitCount >> 31) & (getImpl().nextInt() >>> (32 - bitCount));
    }

    public final int nextBoundedInt(int bound) {
        return getImpl().nextInt(bound);
    }
}
