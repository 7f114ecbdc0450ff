/*
 * Builds the main menu from the menu_entries string array, one button per entry, and registers
 * MainLayoutListener on the menu's layout. Back is intercepted to show an exit sheet instead of
 * leaving. addButtons is shared with SetImageActivity, which builds its action row and its
 * screen-choice dialog the same way.
 */
package com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import ads.Ads;

import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import consent.StartupHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.IntFunction;

import wallpaper.ButtonCountdownTimer;
import wallpaper.DismissClickListener;
import wallpaper.MainLayoutListener;
import wallpaper.MainMenuClickListener;

public class MainActivity extends AppCompatActivity {
    public final AtomicBoolean initStarted = new AtomicBoolean(false);
    public final StartupHelper startupHelper = new StartupHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout menu = findViewById(R.id.menu);
        // The index n is the entry's position in the array, so entry 0 gets
        // MainMenuClickListener(this, 0), entry 1 gets (this, 1), and so on.
        addButtons(menu, getResources().getStringArray(R.array.menu_entries), n -> new MainMenuClickListener(this, n));
        // A global layout listener is called on every layout pass, not just the first.
        menu.getViewTreeObserver().addOnGlobalLayoutListener(new MainLayoutListener(this));
    }

    /** Adds a button to parent for each label, whose clicks go to the listener for its index. */
    public static void addButtons(ViewGroup parent, String[] labels, IntFunction<View.OnClickListener> listeners) {
        // Children are appended in label order, so when parent starts empty, label n ends up as
        // child n; SetImageActivity relies on this to find its Favourite button at child 1.
        for (int n = 0; n < labels.length; n++) {
            MaterialButton button = new MaterialButton(parent.getContext());
            button.setText(labels[n]);
            button.setOnClickListener(listeners.apply(n));
            parent.addView(button);
        }
    }

    /** Runs once, after the first layout that finds consent given: loads the banner. */
    public void onLayoutReady() {
        ((ViewGroup) findViewById(R.id.bannerContainer)).addView(Ads.banner(this));
    }

    /** Back asks before leaving: the exit button of the sheet works once its countdown ends. */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back alone does not leave the screen.
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        MaterialButton exit = new MaterialButton(this);
        exit.setOnClickListener(new DismissClickListener(this, exit, sheet));
        sheet.setContentView(exit);
        // The timer is started before the sheet shows, so the countdown runs from the moment back
        // is pressed.
        new ButtonCountdownTimer(this, exit).start();
        sheet.show();
    }
}
