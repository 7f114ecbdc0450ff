package actions;

import android.content.Intent;

import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity.WallpapersActivity;

import wallpaper.MainMenuClickListener;

/**
 * A main menu action (kind 17, entry 0): opens the wallpapers screen from the MainMenuClickListener
 * that owns it.
 */
public class TypedAction implements Runnable {
    public final int kind;
    public final Object owner;

    public TypedAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        MainMenuClickListener listener = (MainMenuClickListener) owner;
        listener.activity.startActivity(new Intent(listener.activity, WallpapersActivity.class));
    }
}
