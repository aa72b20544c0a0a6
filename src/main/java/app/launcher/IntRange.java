package app.launcher;

import app.launcher.BZgwr5TxrP2Xs3PaCl;

public final class IntRange extends BZgwr5TxrP2Xs3PaCl {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);


    public IntRange(
            final int first,
            final int end,
            final int step
    ) {
        super(first, end, step);
    }


    @Override
    public boolean equals(final Object other) {
        if (other instanceof IntRange) {
            if (this.isEmpty() && ((IntRange) other).isEmpty()) {
                return true;
            }
            else if (this.euee41SECblTo9MwHX6huTP2aCJKL == ((IntRange) other).euee41SECblTo9MwHX6huTP2aCJKL) {
                if (this.YR1lm7MDp33pOgQZLkQ5z == ((IntRange) other).YR1lm7MDp33pOgQZLkQ5z) {
                    return true;
                }
            }
        }

        return false;
    }


    @Override
    public int hashCode() {
        if (this.isEmpty()) {
            return -1;
        }
        else {
            return (this.euee41SECblTo9MwHX6huTP2aCJKL * 31) + this.YR1lm7MDp33pOgQZLkQ5z;
        }
    }


    @Override
    public boolean isEmpty() {
        return this.euee41SECblTo9MwHX6huTP2aCJKL > this.YR1lm7MDp33pOgQZLkQ5z;
    }


    @Override
    public String toString() {
        return this.euee41SECblTo9MwHX6huTP2aCJKL + ".." + this.YR1lm7MDp33pOgQZLkQ5z;
    }
}
