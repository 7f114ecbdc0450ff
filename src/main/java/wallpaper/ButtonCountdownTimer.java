/*
 * Counts down four seconds on a button, showing a wait message each second. When the countdown
 * ends it makes the button visible and relabels it with the exit string.
 */
package wallpaper;

import android.os.CountDownTimer;
import android.view.View;

import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.R;
import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity.MainActivity;
import com.google.android.material.button.MaterialButton;

public final class ButtonCountdownTimer extends CountDownTimer {
    public final MainActivity activity;
    public final MaterialButton button;

    public ButtonCountdownTimer(MainActivity activity, MaterialButton button) {
        // 4000 ms in total, with a tick every 1000 ms.
        super(4000, 1000);
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onFinish() {
        MaterialButton materialButton = this.button;
        materialButton.setVisibility(View.VISIBLE);
        materialButton.setText(activity.getResources().getString(R.string.exit));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division floors the remaining time, so 2999 ms shows Wait...2.
        button.setText("Wait..." + (millisUntilFinished / 1000));
    }
}
