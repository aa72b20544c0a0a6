/*
 * getDigestBits always returns 512, the bit length of a SHA-512 digest.
 */
package app.launcher;

public abstract class TokenLimits {

    public static int getDigestBits() {
        return 512;
    }
}
