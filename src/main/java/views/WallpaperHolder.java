/*
 * Holds the image view and progress bar of one inflated grid item.
 */
package views;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.R;

public final class WallpaperHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final ProgressBar progressBar;

    public WallpaperHolder(View view) {
        super(view);
        // Both are looked up once here so binds avoid repeated findViewById calls; the layout must
        // hold both ids.
        imageView = view.findViewById(R.id.imageView);
        progressBar = view.findViewById(R.id.progressBar);
    }
}
