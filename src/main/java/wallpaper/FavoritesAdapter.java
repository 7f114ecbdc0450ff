/*
 * RecyclerView adapter over the favorite activity's imageList, which it reads directly, so the
 * count and contents follow that list. Each row loads its image asynchronously with Glide from the
 * app's assets, center-cropped, into an ImageTarget that hides the row's progress bar when the
 * drawable arrives. Each row gets two FavoriteClickListeners: mode 0 on the favorite button
 * removes the entry, and mode 1 on the image opens it.
 */
package wallpaper;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.R;
import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity.ActivityFavorite;

public final class FavoritesAdapter extends RecyclerView.Adapter
{
    public final ActivityFavorite activity;

    public FavoritesAdapter(ActivityFavorite activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return this.activity.imageList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder holder2 = (ImageViewHolder) holder;
        ImageView favoriteButton = holder2.favoriteButton;
        favoriteButton.setImageResource(R.drawable.favorite_remove);
        ActivityFavorite activity = this.activity;
        RequestManager glideRequestManager = Glide.with(activity);
        String fullImagePath = "file:///android_asset/" + activity.imageList.get(position);
        RequestBuilder<Drawable> glideRequestBuilder = glideRequestManager.as(Drawable.class).load(Uri.parse(fullImagePath));
        // Uses automatic disk caching, and CenterCrop scales the image to fill the view bounds.
        BaseRequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        RequestBuilder<Drawable> request = glideRequestBuilder.apply(options.transform(new CenterCrop()));
        // Kind 0 tells ImageTarget to treat its target as an ImageViewHolder and the resource as a
        // Drawable.
        request.into(new ImageTarget(0, holder2));

        // Both listeners capture the position at bind time. Removal calls notifyDataSetChanged,
        // which rebinds rows so the positions are refreshed.
        favoriteButton.setOnClickListener(new FavoriteClickListener(this, position, 0));
        holder2.imageView.setOnClickListener(new FavoriteClickListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are looked up once here and stored in the holder, so binding does not search the
        // view tree.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_favorite, parent, false);
        ImageViewHolder holder = new ImageViewHolder(view);
        holder.imageView = view.findViewById(R.id.imageView);
        holder.progressBar = view.findViewById(R.id.progressBar);
        holder.favoriteButton = view.findViewById(R.id.favoriteButton);
        return holder;
    }
}
