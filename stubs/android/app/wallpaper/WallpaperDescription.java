/* Stand-in for an Android 16 class: Robolectric's WallpaperManager shadow can't load without it. */
package android.app.wallpaper;

public final class WallpaperDescription {
}
