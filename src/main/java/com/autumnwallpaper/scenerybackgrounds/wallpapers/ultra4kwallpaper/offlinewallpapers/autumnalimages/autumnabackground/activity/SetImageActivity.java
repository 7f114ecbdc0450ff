/*
 * Receives a list of asset paths and a start position from its intent and pages through them in a
 * ViewPager2. showImage keeps imagePath, the favourite icon and previewImage in step with the
 * selected page. The action row's buttons go to SetImageClickListener by index. Setting a
 * wallpaper and saving both read the bitmap out of previewImage, so they act on whatever the last
 * finished load put there. Results are reported through Notices, whose context is set here.
 */
package com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.R;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import notice.Notices;

import views.PreviewHolder;

import wallpaper.DialogClickListener;
import wallpaper.FavoriteDb;
import wallpaper.ImageTarget;
import wallpaper.ScalePageTransformer;
import wallpaper.SetImageClickListener;

/**
 * Pages through imageList from position. The current page's image is imagePath, shown in
 * previewImage, which holds the bitmap that is set as wallpaper or saved.
 */
public class SetImageActivity extends AppCompatActivity {
    public ImageView previewImage;
    public FavoriteDb favoriteDb;
    public String imagePath;
    public MaterialButton favoriteButton;
    private ArrayList<String> imageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_image);
        // Set before any Notices.show call on this screen; the application context keeps the
        // static field from holding this activity.
        Notices.appContext = getApplicationContext();
        favoriteDb = new FavoriteDb(this);
        // The intent must carry this list, as WallpapersActivity puts it; every page and
        // getItemCount read it.
        imageList = getIntent().getStringArrayListExtra("imageList");
        previewImage = findViewById(R.id.previewImage);
        LinearLayout actions = findViewById(R.id.actions);
        String[] labels = {"Back", "Favourite", "Set", "Save"};
        // Action numbers are label indices: Back 0, Favourite 1, Set 2, Save 3.
        MainActivity.addButtons(actions, labels, action -> new SetImageClickListener(this, action));
        // Child 1 is Favourite only because actions holds no children before addButtons runs.
        favoriteButton = (MaterialButton) actions.getChildAt(1);
        // A null tint lets the on and off drawables show their own colours.
        favoriteButton.setIconTint(null);
        ViewPager2 pager = findViewById(R.id.pager);
        pager.setAdapter(new PreviewAdapter());
        pager.setPageTransformer(new ScalePageTransformer());
        int position = getIntent().getIntExtra("position", 0);
        pager.setCurrentItem(position, false);
        // The page callback is registered after the jump, so this first page is not reported to it
        // and is shown here directly.
        showImage(position);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                showImage(page);
            }
        });
    }

    private void showImage(int position) {
        imagePath = imageList.get(position);
        int icon = favoriteDb.contains(imagePath) ? R.drawable.favorite_on : R.drawable.favorite_off;
        favoriteButton.setIcon(ResourcesCompat.getDrawable(getResources(), icon, null));
        Glide.with(this).asBitmap().load(WallpapersActivity.assetUri(imagePath)).into(new ImageTarget(1, this));
    }

    private Bitmap previewBitmap() {
        // Precondition: the image view must already hold a BitmapDrawable, that is, a load must
        // have finished; before that the cast or getBitmap fails.
        return ((BitmapDrawable) previewImage.getDrawable()).getBitmap();
    }

    /** Sets the previewed bitmap as the wallpaper of flags' screens: 1 home, 2 lock, 3 both. */
    public void applyImage(int flags) {
        try {
            // A null crop hint uses the whole bitmap, and true allows the wallpaper to be backed
            // up.
            WallpaperManager.getInstance(this).setBitmap(previewBitmap(), null, true, flags);
            Notices.show("Wallpaper Set Successfully", 1);
        } catch (IOException e) {
            Notices.show("Wallpaper Not Set", 2);
        }
    }

    /** 1 asks which screens to set; 2 saves the current image to the device's pictures. */
    public void onActionSelected(int action) {
        // Any action other than 1 falls through to the save below, not only 2.
        if (action == 1) {
            Dialog dialog = new Dialog(this);
            LinearLayout choices = new LinearLayout(this);
            choices.setOrientation(LinearLayout.VERTICAL);
            String[] labels = {"Lock Screen", "Home Screen", "Both"};
            // Choice indices follow the labels: 0 Lock Screen, 1 Home Screen, 2 Both.
            MainActivity.addButtons(choices, labels, choice -> new DialogClickListener(this, dialog, choice));
            dialog.setContentView(choices);
            dialog.show();
            return;
        }
        ContentValues values = new ContentValues();
        // The display name is the asset's last path segment, for example wallpapers/leaf.jpg gives
        // leaf.jpg.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, new File(imagePath).getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // Inserting creates the MediaStore row first; the bytes are written to its URI next.
        Uri image = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Try-with-resources closes the stream even when compress throws; PNG ignores the quality
        // value of 100.
        try (OutputStream out = getContentResolver().openOutputStream(image)) {
            previewBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            Notices.show("Saved to Pictures", 1);
        } catch (IOException e) {
            Notices.show("Not Saved", 2);
        }
    }

    /**
     * One full-size, centre-cropped page per path; each bind loads through ImageTarget kind 3 into
     * the holder.
     */
    private final class PreviewAdapter extends RecyclerView.Adapter<PreviewHolder> {
        @Override
        public int getItemCount() {
            return imageList.size();
        }

        @Override
        public PreviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView page = new ImageView(parent.getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new PreviewHolder(page);
        }

        @Override
        public void onBindViewHolder(PreviewHolder holder, int position) {
            Glide.with(SetImageActivity.this).asBitmap().load(WallpapersActivity.assetUri(imageList.get(position)))
                    .into(new ImageTarget(3, holder));
        }
    }
}
