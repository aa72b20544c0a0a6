package app.launcher;

/** Guava's ComparisonChain under the name the files use: {@code context} is the chain's start. */
public final class ComparisonChain {
    public static final com.google.common.collect.ComparisonChain context =
            com.google.common.collect.ComparisonChain.start();

    private ComparisonChain() {
    }
}
