/*
 * Routes an OperationResult by kind. Kind 0 treats the owner as PrivacyActivity and toasts the
 * result's message, and any other kind forwards the result to the owner as a ResultListener. The
 * owner must have the type its kind expects, or the cast throws.
 */
package wallpaper;

import android.widget.Toast;

import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity.PrivacyActivity;

import listeners.ResultListener;

import results.OperationResult;

public final class ResultCallback {
    public final int kind;
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void onResult(OperationResult result) {
        switch (kind) {
            case 0:
                PrivacyActivity privacyActivity = (PrivacyActivity) owner;
                // A null result shows nothing.
                if (result != null)
                    Toast.makeText(privacyActivity, result.message, Toast.LENGTH_SHORT).show();
                return;
            default:
                ((ResultListener) owner).onResult(result);
                return;
        }
    }
}
