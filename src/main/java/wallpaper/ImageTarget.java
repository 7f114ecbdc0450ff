/*
 * Glide target shared by several screens, where kind decides how the loaded resource and the
 * target are cast. Kind 0 takes a Drawable for an ImageViewHolder, 1 a Bitmap for
 * SetImageActivity's preview, 2 a Drawable for a WallpaperHolder, and any other kind a Bitmap for
 * a PreviewHolder. Kinds 0 and 2 also hide the holder's progress bar when the resource is ready.
 * When a load is cleared, only kinds 0 and 2 react, by hiding the progress bar and showing the
 * placeholder. The requested resource type must match the kind, or the cast throws.
 */
package wallpaper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity.SetImageActivity;

import views.PreviewHolder;
import views.WallpaperHolder;

public final class ImageTarget extends CustomTarget
{
    public final int kind;
    public final Object target;

    public ImageTarget(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    private void onPlaceholderCleared(Drawable drawable)
    {
    }

    private void onErrorCleared(Drawable drawable)
    {
    }

    @Override
    public final void onResourceReady(Object o, Transition transition)
    {
        switch (kind)
        {
            case 0:
                Drawable drawable = (Drawable)o;
                ImageViewHolder holder = (ImageViewHolder)target;
                holder.progressBar.setVisibility(View.GONE);
                holder.imageView.setImageDrawable(drawable);
                break;
            case 1:
                Bitmap bitmap = (Bitmap)o;
                ((SetImageActivity)target).previewImage.setImageBitmap(bitmap);
                break;
            case 2:
                Drawable drawable2 = (Drawable)o;
                WallpaperHolder wallpaperHolder = (WallpaperHolder)target;
                wallpaperHolder.progressBar.setVisibility(View.GONE);
                wallpaperHolder.imageView.setImageDrawable(drawable2);
                break;
            default:
                Bitmap bitmap2 = (Bitmap)o;
                ((PreviewHolder)target).imageView.setImageBitmap(bitmap2);
                break;
        }
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        switch (kind)
        {
            case 0:
            case 2:
                // Kinds 0 and 2 hold the same pair of views in different holder types, so the
                // views are picked out first and then handled once.
                ProgressBar progressBar = null;
                ImageView imageView = null;
                if(kind == 0)
                {
                    ImageViewHolder holder = (ImageViewHolder)target;
                    progressBar = holder.progressBar;
                    imageView = holder.imageView;

                }
                else
                {
                    WallpaperHolder baseViewHolder = (WallpaperHolder)target;
                    progressBar = baseViewHolder.progressBar;
                    imageView = baseViewHolder.imageView;
                }
                progressBar.setVisibility(View.GONE);
                // The placeholder may be null, which leaves the image view empty.
                imageView.setImageDrawable(placeholder);
                break;
            // Bitmap kinds leave their views unchanged when the load is cleared.
            default:
                break;
        }
    }
}
