/*
 * Splash screen that starts loading an interstitial ad as soon as it is created and gives its one
 * button a listener object built with this activity. showInterstitial displays the ad only after
 * loading has finished, so an earlier call does nothing.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Frame_Loaders extends android.support.v7.app.AppCompatActivity {

    private Button startButton;
    private InterstitialAd interstitialAd;

    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded())
            interstitialAd.show();
    }

    private void loadInterstitial() {
        // Skips the request when an ad is already loaded; the request is tagged for child-directed
        // treatment.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_splash);

        try {
            // Ad setup failures are swallowed so the button below is still wired; interstitialAd
            // may then be null, which showInterstitial guards against.
            interstitialAd = new InterstitialAd(Frame_Loaders.this);
            interstitialAd.setAdUnitId(getString(R.string.interstial_adview));
            loadInterstitial();
        }catch (Exception e){

        }
        startButton = (Button) findViewById(R.id.btn_star_loaders);
        startButton.setOnClickListener(new HomeRedirectClickListener(this));
    }
}
