/*
 * Click handler for the main screen's menu, where action selects the behavior. Actions 0 to 2 hand
 * a typed object wrapping this listener to ActionLauncher. Action 3 opens favorites, 4 opens the
 * privacy screen only when the network is connected, and 5 shares a store link through a chooser.
 * Action 6 opens this app's store page, and any other value opens a developer page. Store launches
 * that find no app to handle them show a toast instead.
 */
package wallpaper;

import actions.TypedAction;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity.ActivityFavorite;
import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity.MainActivity;
import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity.PrivacyActivity;

import dispatch.TypedCallback;

import launcher.ActionLauncher;

import network.NetworkUtils;

import relay.TypedRelay;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Context context = activity;
        switch (action) {
            case 0:
                // Actions 0, 1 and 2 each wrap this listener in a different typed object with its
                // own code, 17, 25 or 22, and pass -1 as the last argument.
                new ActionLauncher(activity).launch(activity, new TypedAction(17, this), -1);
                break;
            case 1:
                new ActionLauncher(activity).launch(activity, new TypedCallback(25, this), -1);
                break;
            case 2:
                new ActionLauncher(activity).launch(activity, new TypedRelay(22, this), -1);
                break;
            case 3:
                context.startActivity(new Intent(context, ActivityFavorite.class));
                break;
            case 4:
                // With no connection, only a toast is shown and no screen opens.
                if (NetworkUtils.isConnected(context)) {
                    context.startActivity(new Intent(context, PrivacyActivity.class));
                    break;
                } else {
                    Toast.makeText(context, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                    break;
                }
            case 5:
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // The link is built from the running package name, so it follows whatever id
                    // the app is installed under.
                    intent.putExtra(Intent.EXTRA_TEXT, "\nAutumn Wallpaper 4K & HD\n\n Download Link\n\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n");
                    context.startActivity(Intent.createChooser(intent, "choose one"));
                    break;
                } catch (Exception e) {
                }
                break;
            case 6:
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                    break;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_SHORT).show();
                    break;
                }
            default:
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
                    break;
                } catch (ActivityNotFoundException e2) {
                    // Same fallback as the store page: a toast when no app handles the developer
                    // URL.
                    Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_SHORT).show();
                    break;
                }
        }
    }
}
