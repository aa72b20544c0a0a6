/*
 * Continuation object for a suspending refreshWallpaperTheme call on WallpaperThemeManager. When
 * resumed, it re-enters that method with itself as the continuation.
 */
package app.launcher;

import dralalio.launcher.theming.WallpaperThemeManager;

public final class ThemeRefreshContinuation extends ContinuationBase {

    public WallpaperThemeManager spilledManager;

    public final WallpaperThemeManager owner;

    public boolean spilledFlag;
    public Object result;
    public int state;

    public ThemeRefreshContinuation(final WallpaperThemeManager manager, final ContinuationBase completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // Sets the top bit of state, then calls refreshWallpaperTheme with false, false, null and
        // this continuation. The resume value is kept in result.
        this.state |= Integer.MIN_VALUE;
        return this.owner.refreshWallpaperTheme(false, false, null, this);
    }
}
