package app.launcher;

import android.graphics.Bitmap;

import java.io.OutputStream;

public final class BitmapPngWriter extends PUDRMn2cHR00erN0CKzlksEL3 implements ScopedAction {
    public final Bitmap $bitmap;
    public Object L$0;

    public BitmapPngWriter(Bitmap bitmap, V7s49dYphZ7gTn continuation) {
        super(2, continuation);
        this.$bitmap = bitmap;
    }

    @Override
    public final V7s49dYphZ7gTn BRbJCzQ10Wm2ar6(V7s49dYphZ7gTn continuation, Object value) {
        BitmapPngWriter bitmapPngWriter = new BitmapPngWriter(this.$bitmap, continuation);
        bitmapPngWriter.L$0 = value;
        return bitmapPngWriter;
    }

    @Override
    public final Object Oj2P1Lk2oLouEy6EavVwVX5py1l7a(Object $result) {
        QJPLuS0137cDTFE4Ijq4m.PmwFiRuUOD2s46u6lnCT9($result);
        this.$bitmap.compress(Bitmap.CompressFormat.PNG, 100, (OutputStream) this.L$0);
        return xWNMCm4uWvtvnr8q5.v00NPVAnvVsc7yEmcOdABZ3buiZR;
    }

    @Override
    public final Object invoke(Object outputStream, Object continuation) {
        return ((BitmapPngWriter) BRbJCzQ10Wm2ar6((V7s49dYphZ7gTn) continuation, (OutputStream) outputStream)).Oj2P1Lk2oLouEy6EavVwVX5py1l7a(xWNMCm4uWvtvnr8q5.v00NPVAnvVsc7yEmcOdABZ3buiZR);
    }
}
