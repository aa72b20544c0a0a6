package app.launcher;

import android.graphics.Path;

/**
 * Supplies a {@link Path}.
 */
public interface PathProvider extends PathSource {

    /**
     * @return {@link Path}
     */
    Path getPath();
}
