package app.launcher;

import java.util.Random;

public abstract class RandomSource extends AppContext2 {
    public abstract Random getImpl();

    @Override
    public final int nextInt2() {
        return getImpl().nextInt();
    }

    @Override
    public final long nextLong2() {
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
