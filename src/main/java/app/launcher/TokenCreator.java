/*
 * Builds a proof-of-work token as a two-argument suspend task; invoke makes a fresh copy bound to
 * the given continuation and runs it. The seed's UTF-8 bytes plus the current time in milliseconds
 * form a prefix, and a counter appended to it is hashed with SHA-512 until enough leading zero
 * bits appear. The winning counter and the timestamp become a WorkProofToken, and the elapsed time
 * is logged.
 */
package app.launcher;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class TokenCreator extends SuspendTask implements ScopedAction {

    public final String seed;

    public TokenCreator(String str, Continuation continuation) {
        super(2, continuation);
        this.seed = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new TokenCreator(this.seed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        return ((TokenCreator) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows if the resumed value carries a failure, before any hashing starts.
            CommonUtils.throwOnFailure(obj);
            long j;
            Charset charset = TextCharsets.UTF_8;
            byte[] bytes = this.seed.getBytes(charset);
            long currentTimeMillis = System.currentTimeMillis();
            byte[] bytes2 = String.valueOf(currentTimeMillis).getBytes(charset);
            // Example: seed "ab" at time 42 gives the prefix "ab42"; counter 7 then hashes
            // "ab427".
            byte[] copyOf = Arrays.copyOf(bytes, bytes.length + bytes2.length);
            System.arraycopy(bytes2, 0, copyOf, bytes.length, bytes2.length);
            MessageDigest instance = MessageDigest.getInstance("sha512");
            long j2 = 0;
            // proof of work: find a counter whose digest starts with at least 19 zero bits
            loop0:
            while (true) {
                byte[] bytes3 = String.valueOf(j2).getBytes(TextCharsets.UTF_8);
                byte[] copyOf2 = Arrays.copyOf(copyOf, copyOf.length + bytes3.length);
                System.arraycopy(bytes3, 0, copyOf2, copyOf.length, bytes3.length);
                byte[] digest = instance.digest(copyOf2);
                j = 0;
                int i = 0;
                while (true) {
                    if (i >= digest.length) {
                        break;
                    }
                    // Masking with 255 yields 0..255 as an int, so subtracting 24 counts zeros
                    // inside this byte: 0 gives 8, 1 gives 7.
                    int numberOfLeadingZeros = Integer.numberOfLeadingZeros(digest[i] & 255) - 24;
                    j += numberOfLeadingZeros;
                    // Counting stops at the first byte that is not all zero; bytes 00 00 0F give
                    // 8+8+4=20, which passes.
                    if (numberOfLeadingZeros != 8) {
                        break;
                    }
                    i++;
                }
                if (j >= 19) {
                    break loop0;
                }
                j2++;
            }
            Token token = new WorkProofToken(j2, currentTimeMillis);
            AppLogger appLogger = AppLogger.logger;
            appLogger.log("creating token took: " + (System.currentTimeMillis() - currentTimeMillis) + "ms");
            return token;
        } catch (Throwable thrown) {
            // Rethrows any checked exception, such as one from MessageDigest.getInstance, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
