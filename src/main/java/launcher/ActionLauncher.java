package launcher;

import android.app.Activity;

import ads.Ads;

import wallpaper.EmptyCallback;

/** Runs an action behind the interstitial gate: the interstitial, when there is one, shows first. */
public final class ActionLauncher {
    public final Activity activity;

    public ActionLauncher(Activity activity) {
        this.activity = activity;
    }

    /** position is the list position the action is for, -1 for none; the gate does not use it. */
    public void launch(Activity activity, Runnable action, int position) {
        Ads.showInterstitial(activity, new EmptyCallback());
        action.run();
    }
}
