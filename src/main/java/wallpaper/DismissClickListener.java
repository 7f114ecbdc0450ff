/*
 * Closes a bottom sheet and finishes the main activity, but only when the button's label matches
 * the exit string, ignoring case. ButtonCountdownTimer sets that same label when its countdown
 * finishes, so until then clicks on a button it drives do nothing.
 */
package wallpaper;

import android.view.View;

import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.R;
import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

public final class DismissClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final MaterialButton button;
    public final BottomSheetDialog dialog;

    public DismissClickListener(MainActivity activity, MaterialButton button, BottomSheetDialog dialog) {
        this.activity = activity;
        this.button = button;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MaterialButton materialButton = this.button;
        if (materialButton.getText().toString().equalsIgnoreCase(this.activity.getResources().getString(R.string.exit))) {
            this.dialog.dismiss();
            this.activity.finish();
        }
    }
}
