package android.app.wallpaper;

/**
 * Test-only placeholder: Robolectric 4.18.1's ShadowWallpaperManager declares methods over this API 36 class,
 * which the SDK 35 android-all jar lacks, so WallpaperManager can't load without it. Nothing calls it.
 */
public final class WallpaperDescription {
}
