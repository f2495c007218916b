/*
 * Start screen. onCreate stores the screen size and density in static FrameApplication fields. It
 * loads a banner and, when online, a start page in a web view from the same decrypted base address
 * Frame_Ads uses, and it gives the four menu buttons listener objects built with this activity.
 * myClickHandler, given the btn_start view, attaches the shared FrameFragment through
 * FragmentHelper, whose callback launches Frame_Main once two photos are picked. Back opens
 * Frame_Ads when online and asks for confirmation offline. A refused storage permission brings up
 * a full-screen dialog.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.frames.array1.FrameApplication;
import com.bramerel.frames.base.BaseActivity;

public class Frame_Home extends BaseActivity {

    private AdView adView;
    private WebView webView;

    private void showPermissionDialog() {
        // A full-screen theme with a transparent window background, so only the layout's own
        // content shows over the screen.
        final Dialog dialog = new Dialog(Frame_Home.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sub_frame_request);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        // Touches outside do not dismiss it; its two buttons get listener objects constructed with
        // this activity and the dialog.
        dialog.setCanceledOnTouchOutside(false);
        Button button = (Button) dialog.findViewById(R.id.btn1);
        Button backButton = (Button) dialog.findViewById(R.id.btn2);
        button.setOnClickListener(new DismissDialogClickListener(this, dialog));
        backButton.setOnClickListener(new PermissionNoListener(this, dialog));
        dialog.show();
    }

    @SuppressLint("NewApi")
    public boolean checkStoragePermission() {
        boolean isPermissionAvailable = false;
        // Below API 23 permissions are granted at install, so the method returns true at once. On
        // 23 and up without the permission it asks for it with request code 1 and returns false,
        // and the answer arrives later in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23 && this.checkSelfPermission(Manifest.permission
                .WRITE_EXTERNAL_STORAGE) != PackageManager
                .PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            isPermissionAvailable = true;
        }
        return isPermissionAvailable;
    }

    private ImageView startButton;
    private ImageView creationButton;
    private ImageView moreButton;
    private ImageView rateButton;

    @Override
    protected int getLayoutResId() {
        return R.layout.frame_slash;
    }

    @Override
    protected int[] getFrameIds() {
        return null;
    }

    @Override
    protected int getDefaultFrame() {
        return 0;
    }

    /**
     * Returning false to BaseActivity does not stop this class from loading its own banner in
     * onCreate.
     */
    @Override
    protected boolean shouldShowAds() {
        return false;
    }

    @Override
    public void myClickHandler(View v) {
        if (v.getId() == R.id.btn_start) {
            // frameFragment is inherited from BaseActivity; the flags below are set on every call,
            // so a fragment that is only re-shown is also reset to non-interactive and unlocked.
            frameFragment = FragmentHelper.attachFragment(this, R.id.frame_main_btn);
            frameFragment.setInteractive(false);
            frameFragment.locked = false;
        }
    }

    @Override
    protected void onContentReady() {

    }

    @Override
    public void onBackPressed() {
        try {
            // Online, back replaces this screen with Frame_Ads and finishes it. Offline it builds
            // a cancelable dialog whose buttons are handled by listener objects built with this
            // activity.
            if (FrameApplication.isNetworkConnected(getApplicationContext())) {
                Intent mainActivity = new Intent(Frame_Home.this, Frame_Ads.class);
                mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainActivity);
                finish();
            } else {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setMessage("Are you sure want to Exit ?");
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setPositiveButton("Yes", new ExitHomeClickListener(this));
                alertDialogBuilder.setNegativeButton("", new CancelHomeDialogListener(this));
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        } catch (Exception e) {
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_slash);
        // getSize gives the area available to the app in pixels, which can leave out system bars;
        // width, height and density go into process-wide static fields.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        FrameApplication.width = size.x;
        FrameApplication.height = size.y;
        FrameApplication.density = getResources().getDisplayMetrics().density;
        try {
            adView = (AdView) findViewById(R.id.small_adview);
            if (FrameApplication.isNetworkConnected(getApplicationContext())) {
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("")
                        .tagForChildDirectedTreatment(true)
                        .build();
                adView.loadAd(adRequest);
            } else {
                adView.getLayoutParams().height = 0;
            }

            webView = (WebView) findViewById(R.id.myads);
            // Connectivity is checked again for the web view; when online, the page loaded is the
            // decrypted base plus "strat_app/start_screen.html".
            if (FrameApplication.isNetworkConnected(getApplicationContext())) {
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setDomStorageEnabled(true);
                String fileName = "start_screen";
                webView.loadUrl(Frame_Album.decrypt(FrameApplication.storedValue) + "strat_app/" + fileName + ".html");
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

        startButton = (ImageView) findViewById(R.id.btn_start);
        creationButton = (ImageView) findViewById(R.id.btn_creation);
        moreButton = (ImageView) findViewById(R.id.btn_more);
        rateButton = (ImageView) findViewById(R.id.btn_rate_me);
        startButton.setOnClickListener(new HomeMenuClickListener(this));
        creationButton.setOnClickListener(new OpenAlbumClickListener(this));
        rateButton.setOnClickListener(new RateAppClickListener(this));
        moreButton.setOnClickListener(new RateAppWebClickListener(this));
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, matching the single permission requested; an empty
        // result array, as when the request is interrupted, shows nothing, and the request code is
        // not compared.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            showPermissionDialog();
        }
    }

    @Override
    protected void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }
}
