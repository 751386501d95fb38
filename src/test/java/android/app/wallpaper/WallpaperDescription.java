/*
 * Robolectric 4.18.1's wallpaper shadow names this Android 16 class in its method signatures, and
 * SDK 35's android-all lacks it; this empty class lets the shadow load. Nothing calls it.
 */
package android.app.wallpaper;

/**
 * Final and empty; it declares nothing beyond the implicit default constructor.
 */
public final class WallpaperDescription {
}
