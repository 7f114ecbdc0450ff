package wallpaper;

import android.view.ViewTreeObserver;

import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity.MainActivity;

public final class MainLayoutListener implements
        ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;

    public MainLayoutListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        MainActivity activity = this.activity;
        // Calls onLayoutReady at most once, on the first global layout pass after the startup helper
        // is ready. The atomic flag blocks repeat calls.
        if (!activity.startupHelper.state.isReady() || activity.initStarted.getAndSet(true)) {
            return;
        }
        activity.onLayoutReady();
    }
}
