// Test-only stand-in: Robolectric 4.18's ShadowWallpaperManager names this API 36 class, absent from SDK 35's android-all.
package android.app.wallpaper;

/**
 * Has no members; it exists so the named class can be loaded while tests run.
 */
public final class WallpaperDescription {
}
