package app.launcher;

import java.util.Random;

public abstract class RandomSource extends kotlin.random.Random {
    /** The app's default source, over one java.util.Random (read as random.getRandom()). */
    public static final RandomSource random = new RandomSource() {
        private final Random impl = new Random();

        @Override
        public Random getImpl() {
            return this.impl;
        }
    };

    public abstract Random getImpl();

    /** The java.util.Random this source draws from. */
    public final Random getRandom() {
        return getImpl();
    }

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
