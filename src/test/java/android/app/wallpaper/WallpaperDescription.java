package android.app.wallpaper;

/**
 * Test-side stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class, which the
 * SDK 35 platform jar lacks; without it WallpaperManager cannot load in a test.
 */
public final class WallpaperDescription {
}
