/*
 * Row holder for favorite items. Its three views are assigned by
 * FavoritesAdapter.onCreateViewHolder after construction, so they are null until then.
 */
package wallpaper;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder
{
    public ProgressBar progressBar;
    public ImageView imageView;
    public ImageView favoriteButton;

    public ImageViewHolder(View view) {
        super(view);
    }
}
