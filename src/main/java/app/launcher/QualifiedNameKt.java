/*
 * Joins a descriptor's prefix field and a name with a dot, accepting only META descriptors.
 */
package app.launcher;

public final class QualifiedNameKt {
    public static String getQualifiedName(String $this$qualifiedName, W3aLFz9bt1 protoDescriptor) {
        // Any other kind throws before joining. For example, prefix "a.b" and name "C" give
        // "a.b.C".
        if (protoDescriptor.YR1lm7MDp33pOgQZLkQ5z != EntryKind.META) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return protoDescriptor.euee41SECblTo9MwHX6huTP2aCJKL + "." + $this$qualifiedName;
    }
}
