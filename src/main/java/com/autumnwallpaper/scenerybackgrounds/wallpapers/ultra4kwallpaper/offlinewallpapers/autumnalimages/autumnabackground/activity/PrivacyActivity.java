/*
 * Loads the privacy URL from resources into a WebView built in code, and reports load errors
 * through ResultCallback.
 */
package com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.autumnwallpaper.scenerybackgrounds.wallpapers.ultra4kwallpaper.offlinewallpapers.autumnalimages.autumnabackground.R;

import results.OperationResult;

import wallpaper.ResultCallback;

/** The privacy policy page; a failed load is told as a toast. */
public class PrivacyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView page = new WebView(this);
        // The client is set before loadUrl, so errors from the first load reach it.
        page.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only the error's description travels on, wrapped in an OperationResult;
                // errorCode and failingUrl are dropped.
                new ResultCallback(0, PrivacyActivity.this).onResult(new OperationResult(description));
            }
        });
        setContentView(page);
        page.loadUrl(getString(R.string.privacy_url));
    }
}
