/*
 * Shows the favourites in a two-column grid. The list and adapter are set up once in onCreate, and
 * the list is refilled from FavoriteDb on each onResume, so changes made on other screens appear
 * on return.
 */
package com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.R;

import java.util.ArrayList;

import wallpaper.FavoriteDb;
import wallpaper.FavoritesAdapter;

/** The favourite wallpapers, read from favorite_master each time the screen comes back. */
public class ActivityFavorite extends AppCompatActivity {
    public FavoriteDb dbHelper;
    public final ArrayList<String> imageList = new ArrayList<>();
    public View emptyView;
    private FavoritesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        dbHelper = new FavoriteDb(this);
        emptyView = findViewById(R.id.emptyView);
        adapter = new FavoritesAdapter(this);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first keeps rows from doubling up each time the screen resumes; the new paths
        // come in database row order.
        imageList.clear();
        imageList.addAll(dbHelper.paths());
        // The whole list is replaced, so a full refresh is needed rather than per-item notices.
        adapter.notifyDataSetChanged();
        // An empty table leaves no rows, so the empty view takes their place.
        emptyView.setVisibility(imageList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
