/*
 * Holds one full-page ImageView, which is also the holder's root view.
 */
package views;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class PreviewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public PreviewHolder(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }
}
