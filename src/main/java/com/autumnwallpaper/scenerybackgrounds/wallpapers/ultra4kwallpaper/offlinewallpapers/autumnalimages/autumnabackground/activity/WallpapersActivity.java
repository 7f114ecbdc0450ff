/*
 * Lists the assets/wallpapers folder once in onCreate and shows the paths in a two-column grid. On
 * a tap it sends the whole list and the tapped position to SetImageActivity, which reads them back
 * as imageList and position.
 */
package com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.R;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;

import views.WallpaperHolder;

import wallpaper.ImageTarget;

/** The grid of the wallpapers shipped under assets/wallpapers. */
public class WallpapersActivity extends AppCompatActivity {
    /**
     * Each entry is an asset-relative path such as wallpapers/leaf.jpg, the form that assetUri and
     * SetImageActivity expect.
     */
    private final ArrayList<String> imageList = new ArrayList<>();

    public static Uri assetUri(String path) {
        return Uri.parse("file:///android_asset/" + path);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            for (String name : getAssets().list("wallpapers")) {
                imageList.add("wallpapers/" + name);
            }
        } catch (IOException e) {
            // A failed asset listing is rethrown unchecked, so the activity fails in onCreate
            // rather than showing an empty grid.
            throw new UncheckedIOException(e);
        }
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 2));
        grid.setAdapter(new WallpapersAdapter());
        setContentView(grid);
    }

    /** Loads each item through ImageTarget kind 2; a tap opens SetImageActivity at that position. */
    private final class WallpapersAdapter extends RecyclerView.Adapter<WallpaperHolder> {
        @Override
        public int getItemCount() {
            return imageList.size();
        }

        @Override
        public WallpaperHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new WallpaperHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false));
        }

        @Override
        public void onBindViewHolder(WallpaperHolder holder, int position) {
            // Set on every bind, since a holder is reused and may still carry the state its last
            // item left.
            holder.progressBar.setVisibility(View.VISIBLE);
            Glide.with(WallpapersActivity.this).load(assetUri(imageList.get(position))).centerCrop().into(new ImageTarget(2, holder));
            // position is captured at bind time; the listener is replaced on each bind, so it
            // always matches the holder's current item.
            holder.imageView.setOnClickListener(v -> {
                Intent intent = new Intent(WallpapersActivity.this, SetImageActivity.class);
                intent.putStringArrayListExtra("imageList", imageList);
                intent.putExtra("position", position);
                startActivity(intent);
            });
        }
    }
}
