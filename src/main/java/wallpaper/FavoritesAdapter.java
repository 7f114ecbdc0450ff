package wallpaper;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cache.CacheStrategy;

import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.R;
import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity.ActivityFavorite;

import options.BaseOptions;
import options.LoadOptions;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

import transform.ImageTransform;
import transform.SampleStrategy;

/**
 * Shows the favorites held in activity.imageList. The item count reads that list directly, so
 * change the list before notifying.
 */
public final class FavoritesAdapter extends RecyclerAdapter
{
    public final ActivityFavorite activity;

    public FavoritesAdapter(ActivityFavorite activity) {
        this.activity = activity;
    }

    @Override
    public final int itemCount() {
        return this.activity.imageList.size();
    }

    @Override
    public final void bindHolder(RecyclerHolder holder, int position) {
        ImageViewHolder holder2 = (ImageViewHolder) holder;
        ImageView favoriteButton = holder2.favoriteButton;
        favoriteButton.setImageResource(2131165365);
        ActivityFavorite activity = this.activity;
        com.bumptech.glide.l_2 glideRequestManager = com.bumptech.glide.b_2.b(activity).c(activity);
        String fullImagePath = "file:///android_asset/" + activity.imageList.get(position);
        com.bumptech.glide.j_2 glideRequestBuilder = new com.bumptech.glide.j_2(glideRequestManager.m, glideRequestManager, Drawable.class, glideRequestManager.n).y(Uri.parse(fullImagePath));
        BaseOptions options = (LoadOptions) new LoadOptions().diskCache(CacheStrategy.DEFAULT_STRATEGY);
        SampleStrategy sampleStrategy = SampleStrategy.standard;
        com.bumptech.glide.j_2 request = glideRequestBuilder.a(options.transform(new ImageTransform()));
        // Kind 0 matches ImageViewHolder. The target hides the spinner when the image or
        // placeholder arrives.
        request.x(new ImageTarget(0, holder2), request);

        // Listeners are rebuilt on every bind so they capture this bind's position. Mode 0 removes
        // the item and mode 1 opens the viewer.
        favoriteButton.setOnClickListener(new FavoriteClickListener(this, position, 0));
        holder2.imageView.setOnClickListener(new FavoriteClickListener(this, position, 1));
    }

    @Override
    public final RecyclerHolder createHolder(ViewGroup parent) {
        View view = LayoutInflater.from(this.activity).inflate(2131427402, parent, false);
        ImageViewHolder holder = new ImageViewHolder(view);
        holder.imageView = (ImageView) view.findViewById(R.id.imageView);
        holder.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        holder.favoriteButton = (ImageView) view.findViewById(R.id.favoriteButton);
        return holder;
    }
}
