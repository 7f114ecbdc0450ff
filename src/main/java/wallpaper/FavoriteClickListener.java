/*
 * Handles clicks on a favorites list row, with the mode set by FavoritesAdapter: mode 0 is the
 * remove button and any other mode opens the image. Removing shows an animated confirmation
 * dialog, deletes the row's path from the favorite_master table, drops it from the activity's
 * image list, refreshes the adapter and updates the empty view. Opening passes a copy of the whole
 * list and the row position to SetImageActivity.
 */
package wallpaper;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.airbnb.lottie.LottieAnimationView;
import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.R;
import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity.ActivityFavorite;
import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity.SetImageActivity;

import java.util.ArrayList;

import views.AnimationDismissTask;

public final class FavoriteClickListener implements View.OnClickListener
{
    public final int mode;
    public final FavoritesAdapter owner;
    public final int position;

    public FavoriteClickListener(FavoritesAdapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                FavoritesAdapter owner = this.owner;
                ActivityFavorite activity = owner.activity;
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_favorite_removed);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                Window window = dialog.getWindow();
                window.getAttributes().windowAnimations = R.style.DialogAnimation;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LottieAnimationView animationView = dialog.findViewById(R.id.animationView);
                animationView.setAnimation(R.raw.favorite_removed);
                // The dialog and its animation are handed to an AnimationDismissTask that runs two
                // seconds later.
                new Handler().postDelayed(new AnimationDismissTask(animationView, dialog, 1), 2000L);
                dialog.show();
                SQLiteOpenHelper sQLiteOpenHelper = activity.dbHelper;
                ArrayList arrayList = activity.imageList;
                // The path is read before the list entry is removed, because removal shifts later
                // entries down by one.
                String[] strArr = {(String) arrayList.get(position)};
                sQLiteOpenHelper.getWritableDatabase().delete("favorite_master", "image_path=?", strArr);
                // position was fixed when the row was bound. notifyDataSetChanged rebinds every
                // row, so the remaining listeners are rebuilt with current positions.
                activity.imageList.remove(position);
                owner.notifyDataSetChanged();
                ArrayList arrayList2 = activity.imageList;
                // The empty view shows only once the last favorite is gone.
                if (!arrayList2.isEmpty()) {
                    activity.emptyView.setVisibility(View.GONE);
                    return;
                } else {
                    activity.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                FavoritesAdapter owner2 = this.owner;
                Intent intent = new Intent(owner2.activity.getApplicationContext(), SetImageActivity.class);
                // A new list is built from imageList, so the extra holds the list as it is at
                // click time.
                intent.putStringArrayListExtra("imageList", new ArrayList(owner2.activity.imageList));
                intent.putExtra("position", this.position);
                owner2.activity.startActivity(intent);
        }
    }
}
