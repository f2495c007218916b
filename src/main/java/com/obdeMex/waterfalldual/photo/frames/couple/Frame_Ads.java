/*
 * Full-screen exit page. The close and apps buttons get listener objects built with this activity.
 * When FrameApplication reports a network connection, the web view loads an HTML page under a base
 * address that Frame_Album.decrypt derives from FrameApplication.storedValue. Offline, the web
 * view is hidden.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bramerel.frames.array1.FrameApplication;

public class Frame_Ads extends Activity {

    private int screenWidth;

    ImageView closeButton;
    ImageView appsButton;
    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The title feature and fullscreen flags are set before setContentView, because window
        // features cannot be requested once content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.frame_ads);
        closeButton = (ImageView) findViewById(R.id.btn_close_ads);
        appsButton = (ImageView) findViewById(R.id.btn_apps_ads);
        closeButton.setOnClickListener(new FinishActivityClickListener(this));
        appsButton.setOnClickListener(new OpenHomeClickListener(this));

        // The whole web view setup sits in one try whose catch discards every exception, so a
        // failure here still leaves the two buttons above wired.
        try {
            webView = (WebView) findViewById(R.id.ads_web_view);
            screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            if (FrameApplication.isNetworkConnected(getApplicationContext())) {
                ViewGroup.LayoutParams params = webView.getLayoutParams();
                webView.setLayoutParams(params);
                // JavaScript, DOM storage and a wide viewport with overview mode are switched on
                // before loading, so the page can run its scripts and scale to the view's width.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setDomStorageEnabled(true);
                String fileName = "exit_screen";
                // The address is the decrypted base plus "exit_app/exit_screen.html"; if decrypt
                // fails it returns storedValue unchanged, and that raw string becomes the base.
                webView.loadUrl(Frame_Album.decrypt(FrameApplication.storedValue) + "exit_app/" + fileName + ".html");
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.GONE);
            }
        }catch (Exception e){
        }
    }

}
