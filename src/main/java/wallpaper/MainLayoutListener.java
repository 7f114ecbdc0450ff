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
        // Calls onLayoutReady at most once across all global layout passes. The atomic flag blocks
        // repeat calls.
        if (activity.initStarted.getAndSet(true) || !activity.startupHelper.state.isReady()) {
            return;
        }
        activity.onLayoutReady();
    }
}
