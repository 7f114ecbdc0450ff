/*
 * Click handler for the set-image screen, where action selects the behavior. Action 0 closes the
 * screen and 1 toggles the current image in favorites. Action 2 forwards choice 1 to
 * onActionSelected, and any other value forwards choice 2. Toggling checks favoriteDb for
 * imagePath, then either inserts the path into favorite_master, turns the icon on and shows a
 * short confirmation dialog, or deletes the path and turns the icon off. It uses the same table
 * and image_path column that FavoriteClickListener deletes from.
 */
package wallpaper;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.res.ResourcesCompat;

import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.R;
import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity.SetImageActivity;
import com.google.android.material.button.MaterialButton;

import runners.TypedRunnable;

public final class SetImageClickListener implements View.OnClickListener {
    public final int action;
    public final SetImageActivity activity;

    public SetImageClickListener(SetImageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Resources resources;
        MaterialButton materialButton;
        int i;
        switch (action) {
            case 0:
                {
                    activity.finish();
                    break;
                }
            case 1:
                SetImageActivity setImageActivity = activity;
                // Toggle the current image in the favorites table
                if (!setImageActivity.favoriteDb.contains(setImageActivity.imagePath)) {
                    SQLiteOpenHelper sQLiteOpenHelper = setImageActivity.favoriteDb;
                    String str = setImageActivity.imagePath;
                    SQLiteDatabase writableDatabase = sQLiteOpenHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("image_path", str);
                    // The new row holds only image_path.
                    writableDatabase.insert("favorite_master", null, contentValues);
                    materialButton = setImageActivity.favoriteButton;
                    resources = setImageActivity.getResources();
                    i = R.drawable.favorite_on;
                    // No theme is passed, so the drawable is loaded without theme attributes.
                    materialButton.setIcon(ResourcesCompat.getDrawable(resources, i, null));
                    Dialog dialog = new Dialog(setImageActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_favorite_added);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    Window window = dialog.getWindow();
                    // Window styling is applied only when the dialog has a window.
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    // A TypedRunnable with code 15 receives the dialog and runs one second after
                    // it is posted.
                    new Handler().postDelayed(new TypedRunnable(15, dialog), 1000);
                    dialog.show();
                } else {
                    SQLiteOpenHelper sQLiteOpenHelper2 = setImageActivity.favoriteDb;
                    String[] strArr = {setImageActivity.imagePath};
                    // Deletes every favorite_master row matching the path, which makes the next
                    // click add it again.
                    sQLiteOpenHelper2.getWritableDatabase().delete("favorite_master", "image_path=?", strArr);
                    materialButton = setImageActivity.favoriteButton;
                    resources = setImageActivity.getResources();
                    i = R.drawable.favorite_off;
                    materialButton.setIcon(ResourcesCompat.getDrawable(resources, i, null));
                }
                break;
            case 2:
                {
                    // Action 2 forwards choice 1 to the activity, and every other unmatched action
                    // forwards choice 2.
                    activity.onActionSelected(1);
                    break;
                }
            default:
                {
                    activity.onActionSelected(2);
                    break;
                }
        }
    }
}
