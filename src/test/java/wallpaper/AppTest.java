/*
 * Drives the whole wallpaper app under Robolectric. Before each test the manifest's launcher
 * activity is started as MainActivity. The tests click its menu children by index and inspect the
 * Intent each click records. Robolectric records started activities rather than launching them, so
 * each test builds the next screen itself from that Intent. Images load through Glide on other
 * threads, so waitUntil keeps idling the main looper until a view shows a result. The viewer tests
 * all begin with openViewer.
 */
package wallpaper;

import static android.app.WallpaperManager.FLAG_LOCK;
import static android.app.WallpaperManager.FLAG_SYSTEM;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.R;
import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity.ActivityFavorite;
import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity.MainActivity;
import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity.PrivacyActivity;
import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity.SetImageActivity;
import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity.WallpapersActivity;
import com.google.android.material.button.MaterialButton;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import views.WallpaperHolder;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    /** Starts the manifest's launcher activity, as Android does. */
    @Before
    public void start() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher is found by name from the manifest, so the cast below fails if it is not
        // MainActivity.
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        activity = (MainActivity) Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
        // Runs work the activity posted during setup, such as loading the banner, before any test
        // looks at the screen.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Menu children are addressed by position, so reordering the layout breaks every caller. The
     * result is null when the click started nothing, which the no-network and no-store tests rely
     * on.
     */
    private Intent click(int entry) {
        ((ViewGroup) activity.findViewById(R.id.menu)).getChildAt(entry).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private String opened(int entry) {
        // Short class names are relative to the package, e.g. ".activity.WallpapersActivity".
        return click(entry).getComponent().getShortClassName();
    }

    /** The start command: saves a picture of the main screen to target/main-screen.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startShowsMenuAndLoadsBannerOnce() throws Exception {
        // Eight entries: 0 to 2 open the grid, 3 favourites, 4 privacy, 5 share, 6 rate, 7 the
        // developer page.
        assertEquals(8, ((ViewGroup) activity.findViewById(R.id.menu)).getChildCount());
        ViewGroup banner = activity.findViewById(R.id.bannerContainer);
        assertEquals(1, banner.getChildCount());
        // A fresh layout pass must not add a second banner, so the count stays 1.
        banner.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(1, banner.getChildCount());

        View screen = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes draw produce real pixels. The target directory must already
        // exist, or FileOutputStream throws.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void menuEntriesOpenTheirScreens() throws Exception {
        for (int entry = 0; entry < 3; entry++) {
            assertEquals(".activity.WallpapersActivity", opened(entry));
        }
        assertEquals(".activity.ActivityFavorite", opened(3));
        // Share starts a chooser, and the actual share Intent travels inside it as EXTRA_INTENT.
        Intent share = click(5).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + app.getPackageName()));
        assertTrue(click(6).getDataString().endsWith("details?id=" + app.getPackageName()));
        assertTrue(click(7).getDataString().contains("/store/apps/dev?id="));
    }

    @Test
    public void privacyShowsThePolicyAndToastsAFailedLoad() throws Exception {
        // The recorded Intent from entry 4 is used to build PrivacyActivity by hand.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, click(4)).setup().get();
        WebView page = (WebView) ((ViewGroup) privacy.findViewById(android.R.id.content)).getChildAt(0);
        String url = privacy.getString(R.string.privacy_url);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // Simulates a failed page load; the activity must toast the error's description text.
        shadowOf(page).getWebViewClient().onReceivedError(page, -2, "net::ERR_NAME_NOT_RESOLVED", url);
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyNeedsNetworkAndStorePagesNeedAnApp() throws Exception {
        // With no active network, entry 4 must start nothing and toast instead.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertNull(click(4));
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        // From here a start whose Intent no activity resolves fails, so entry 7 records nothing
        // and the app shows its toast.
        shadowOf(app).checkActivities(true);
        assertNull(click(7));
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitClosesOnlyAfterTheCountdown() throws Exception {
        activity.onBackPressed();
        // The exit sheet's first child is the exit button.
        ViewGroup sheet = ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        MaterialButton exit = (MaterialButton) sheet.getChildAt(0);
        // At 1.5 s the countdown is still running, so the label starts "Wait..." and a click must
        // not finish the activity.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(exit.getText().toString().startsWith("Wait..."));
        exit.performClick();
        assertFalse(activity.isFinishing());

        // After 4.5 s in all the label reads R.string.exit, and a click closes the sheet and
        // finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(activity.getString(R.string.exit), exit.getText().toString());
        exit.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.isFinishing());
    }

    /** Runs the main looper until done holds: Glide decodes on threads of its own. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for up to 10 s, idling the main looper each pass so Glide's
        // main-thread callbacks can run. A miss fails with "timed out".
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idle();
        }
    }

    private static RecyclerView.ViewHolder item(View list, int position) {
        // Returns null when the position has no bound holder.
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position);
    }

    /** Opens the grid and, once its second wallpaper shows, opens the viewer from it. */
    private SetImageActivity openViewer() throws Exception {
        WallpapersActivity grid = Robolectric.buildActivity(WallpapersActivity.class, click(0)).setup().get();
        // The grid's RecyclerView is the first content child, and position 1 is its second
        // wallpaper.
        WallpaperHolder holder = (WallpaperHolder) item(((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0), 1);
        // A hidden progress bar marks the image as loaded; clicking earlier could start nothing.
        waitUntil(() -> holder.progressBar.getVisibility() == View.GONE);
        holder.imageView.performClick();
        Intent intent = shadowOf(grid).getNextStartedActivity();
        SetImageActivity viewer = Robolectric.buildActivity(SetImageActivity.class, intent).setup().get();
        waitUntil(() -> viewer.previewImage.getDrawable() != null);
        return viewer;
    }

    private static Bitmap preview(SetImageActivity viewer) {
        return ((BitmapDrawable) viewer.previewImage.getDrawable()).getBitmap();
    }

    private static void click(SetImageActivity viewer, int action) {
        ((ViewGroup) viewer.findViewById(R.id.actions)).getChildAt(action).performClick();
    }

    @Test
    public void gridOpensTheViewerWhichFollowsThePages() throws Exception {
        SetImageActivity viewer = openViewer();
        // Positions start at 0 and files at 1, so position 1 is wallpaper_2 and page 2 below is
        // wallpaper_3.
        assertEquals(path(2), viewer.imagePath);
        Bitmap second = preview(viewer);
        ((ViewPager2) viewer.findViewById(R.id.pager)).setCurrentItem(2, false);
        assertEquals(path(3), viewer.imagePath);
        // A new Bitmap instance shows the viewer loaded the new page.
        waitUntil(() -> preview(viewer) != second);
    }

    @Test
    public void favouriteIsAddedThenRemoved() throws Exception {
        SetImageActivity viewer = openViewer();
        // Action 1 toggles the favourite. Adding it shows a dialog that closes itself within 1 s.
        click(viewer, 1);
        assertTrue(viewer.favoriteDb.contains(viewer.imagePath));
        Dialog added = ShadowDialog.getLatestDialog();
        assertTrue(added.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(added.isShowing());

        click(viewer, 1);
        assertFalse(viewer.favoriteDb.contains(viewer.imagePath));
    }

    @Test
    public void eachChoiceSetsItsScreens() throws Exception {
        SetImageActivity viewer = openViewer();
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(viewer));
        // Choices 0, 1 and 2 set the lock screen, the home screen and both.
        int[] screens = {FLAG_LOCK, FLAG_SYSTEM, FLAG_LOCK | FLAG_SYSTEM};
        for (int choice = 0; choice < 3; choice++) {
            // Clears bitmaps left from the previous choice so they cannot satisfy this one's
            // checks.
            ShadowWallpaperManager.reset();
            click(viewer, 2);
            ViewGroup choices = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
            ((ViewGroup) choices.getChildAt(0)).getChildAt(choice).performClick();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
            for (int screen : new int[] {FLAG_LOCK, FLAG_SYSTEM}) {
                // Choice 0 (FLAG_LOCK): for FLAG_LOCK, LOCK & LOCK is non-zero, so the lock bitmap
                // must be the preview instance itself; FLAG_SYSTEM gives 0, so null.
                assertSame((screens[choice] & screen) != 0 ? preview(viewer) : null, wallpapers.getBitmap(screen));
            }
        }
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWritesThePictureToMediaStore() throws Exception {
        SetImageActivity viewer = openViewer();
        click(viewer, 3);
        // The first insert recorded on the resolver. Its display name follows the current image,
        // wallpaper_2.
        ContentValues saved = shadowOf(viewer.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("wallpaper_2.png", saved.getAsString("_display_name"));
        assertEquals("Saved to Pictures", ShadowToast.getTextOfLatestToast());
    }

    private static String path(int wallpaper) {
        return "wallpapers/wallpaper_" + wallpaper + ".png";
    }

    private ActivityFavorite favourites(int... wallpapers) {
        // Rows go straight into favorite_master before the activity starts, so they are what it
        // loads.
        FavoriteDb db = new FavoriteDb(app);
        for (int wallpaper : wallpapers) {
            ContentValues row = new ContentValues();
            row.put("image_path", path(wallpaper));
            db.getWritableDatabase().insert("favorite_master", null, row);
        }
        return Robolectric.buildActivity(ActivityFavorite.class, click(3)).setup().get();
    }

    private static ImageViewHolder row(ActivityFavorite favourites, int position) {
        return (ImageViewHolder) item(favourites.findViewById(R.id.list), position);
    }

    @Test
    public void favouritesOpenTheViewerAndRemoveTheRightOne() throws Exception {
        // Favourites 1, 2 and 4 fill positions 0, 1 and 2, so the second row is wallpaper_2.
        ActivityFavorite favourites = favourites(1, 2, 4);
        ImageViewHolder second = row(favourites, 1);
        waitUntil(() -> second.progressBar.getVisibility() == View.GONE);
        second.imageView.performClick();
        Intent viewer = shadowOf(favourites).getNextStartedActivity();
        // The viewer gets the whole list plus the tapped position, letting it page through
        // favourites.
        assertEquals(favourites.imageList, viewer.getStringArrayListExtra("imageList"));
        assertEquals(1, viewer.getIntExtra("position", -1));

        second.favoriteButton.performClick();
        Dialog removed = ShadowDialog.getLatestDialog();
        assertTrue(removed.isShowing());
        // The removal dialog closes within 2 s. The list and the database must both drop
        // wallpaper_2 and keep 1 and 4.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(removed.isShowing());
        List<String> left = List.of(path(1), path(4));
        assertEquals(left, favourites.imageList);
        assertEquals(left, favourites.dbHelper.paths());
        assertEquals(View.GONE, favourites.emptyView.getVisibility());

        for (int removal = 0; removal < 2; removal++) {
            // Each removal shifts the rest up, so position 0 holds the next one once the looper
            // has run.
            row(favourites, 0).favoriteButton.performClick();
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(favourites.dbHelper.paths().isEmpty());
        // The empty view appears only after the last favourite is gone.
        assertEquals(View.VISIBLE, favourites.emptyView.getVisibility());
    }
}
