/*
 * Runnable that calls applyImage on the set-image activity with a code chosen by its action.
 * Action 0 maps to code 2, action 1 maps to 3, and any other value maps to 1. DialogClickListener
 * posts it after a delay.
 */
package wallpaper;

import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity.SetImageActivity;

public final class DelayedAction implements Runnable {
    public final int action;
    public final SetImageActivity activity;

    public DelayedAction(SetImageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                {
                    activity.applyImage(2);
                    break;
                }
            case 1:
                {
                    activity.applyImage(3);
                    break;
                }
            default:
                {
                    activity.applyImage(1);
                    break;
                }
        }
    }
}
