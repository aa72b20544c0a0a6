/*
 * Copies a file's bytes into an output stream held in sink, as a suspend lambda whose body never
 * suspends. invoke builds a fresh copy through create, which stores the stream in sink, then runs
 * invokeSuspend on that copy, so the receiver's own sink is left untouched. The input stream is
 * closed whether the copy succeeds or fails, and any throwable, checked or not, leaves unwrapped.
 */
package app.launcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class FileCopier extends SuspendLambda implements ScopedAction {
    public final File sourceFile;
    public Object sink;

    public FileCopier(File sourceFile, Continuation continuation) {
        super(2, continuation);
        this.sourceFile = sourceFile;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        FileCopier copier = new FileCopier(this.sourceFile, continuation);
        copier.sink = object;
        return copier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            OutputStream out = (OutputStream) this.sink;
            // A FileNotFoundException from opening the file reaches the outer catch and is
            // rethrown as it is.
            FileInputStream stream = new FileInputStream(this.sourceFile);
            try {
                TransitionFactory.copy(stream, out);
            } catch (Throwable err) {
                try {
                    // Rethrowing inside try-finally makes closeFinally close the stream, with the
                    // original error passed to it, before that error propagates.
                    throw err;
                } finally {
                    CloseableHelper.closeFinally(stream, err);
                }
            }
            CloseableHelper.closeFinally(stream, null);
            Unit unit = Unit.INSTANCE;
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        OutputStream stream = (OutputStream) p1;
        FileCopier copier = (FileCopier) this.create((Continuation) p2, stream);
        Unit unit = Unit.INSTANCE;
        copier.invokeSuspend(unit);
        return unit;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
