/*
 * Coroutine block that writes a captured Bitmap to an OutputStream as PNG. create makes a fresh
 * copy bound to a new continuation and stores the stream argument in L$0. invoke runs create and
 * then invokeSuspend, which compresses the bitmap into that stream and returns Unit.
 */
package app.launcher;

import android.graphics.Bitmap;

import java.io.OutputStream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BitmapPngWriter extends SuspendLambda implements ScopedAction {
    public final Bitmap $bitmap;
    public Object L$0;

    public BitmapPngWriter(Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.$bitmap = bitmap;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        BitmapPngWriter bitmapPngWriter = new BitmapPngWriter(this.$bitmap, continuation);
        bitmapPngWriter.L$0 = value;
        return bitmapPngWriter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // PNG is lossless, so Android ignores the quality argument of 100 for this format. The
        // stream comes from L$0, so create must run before this method.
        this.$bitmap.compress(Bitmap.CompressFormat.PNG, 100, (OutputStream) this.L$0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object outputStream, Object continuation) {
        return ((BitmapPngWriter) create((Continuation) continuation, (OutputStream) outputStream)).invokeSuspend(Unit.INSTANCE);
    }
}
