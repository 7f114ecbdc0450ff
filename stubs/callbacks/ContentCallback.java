/* Stand-in for the ad SDK's full-screen content callback, part of the ad stand-in (stubs/ads). */
package callbacks;

public abstract class ContentCallback {
    public abstract void onError(ContentError error);
}
