/*
 * Stand-in for the ad SDK, which is not rebuilt here. It never has an ad: a banner is a plain
 * empty view with no height, and there is never an interstitial to show.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import callbacks.ContentCallback;

public final class Ads {
    public static View banner(Context context) {
        View banner = new View(context);
        banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return banner;
    }

    /** Shows an interstitial that reports to callback, when one is loaded: never here. */
    public static boolean showInterstitial(Activity activity, ContentCallback callback) {
        return false;
    }
}
