package app.launcher;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlinx.serialization.KSerializer;

/** Small shared helpers: closing after use, argument and state checks, the empty serializer array. */
public final class CloseableHelper {
    /** The generated serializers' empty list of type-parameter serializers. */
    public static final KSerializer[] EMPTY = new KSerializer[0];
    public static final KSerializer[] EMPTY_SERIALIZERS = EMPTY;

    private CloseableHelper() {
    }

    /** Closes {@code closeable}; a failure to close is added to {@code cause} when there is one. */
    /** The theme color of a wallpaper palette (the theme color sheet's wallpaper entry). */
    public static int pickColor(android.content.Context context, dralalio.launcher.theming.WallpaperColorPalette palette) {
        return WallpaperColorKt.resolveWallpaperColor(context, palette);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void require(boolean value) {
        if (!value) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static void checkTrue(boolean value) {
        if (!value) {
            throw new IllegalStateException();
        }
    }
}
