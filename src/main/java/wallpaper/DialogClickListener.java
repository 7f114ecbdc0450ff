/*
 * Click handler for a dialog's choices. Each branch shows a wait notice, dismisses the dialog and
 * posts a DelayedAction two seconds later. The action is remapped before it is passed on: 0 stays
 * 0, 1 becomes 2, and others become 1. Through DelayedAction, choice 0 therefore applies image
 * code 2, choice 1 applies code 1, and any other choice applies code 3.
 */
package wallpaper;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity.SetImageActivity;

import notice.Notices;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final SetImageActivity activity;
    public final Dialog dialog;

    public DialogClickListener(SetImageActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                {
                    Notices.show("Please Wait...", 3);
                    dialog.dismiss();
                    // new Handler() binds to the looper of the thread handling the click.
                    new Handler().postDelayed(new DelayedAction(activity, 0), 2000);
                    break;
                }
            case 1:
                {
                    Notices.show("Please Wait...", 3);
                    dialog.dismiss();
                    new Handler().postDelayed(new DelayedAction(activity, 2), 2000);
                    break;
                }
            default:
                {
                    Notices.show("Please Wait...", 3);
                    dialog.dismiss();
                    new Handler().postDelayed(new DelayedAction(activity, 1), 2000);
                    break;
                }
        }
    }
}
