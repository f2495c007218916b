/*
 * Gallery screen that lists every file in a folder on external storage in a GridView through
 * ImageListAdapter, with a banner ad and a preloaded interstitial. The folder name comes from the
 * img_save_location string resource. loadImages builds a new adapter each time, so the scans in
 * onCreate and onResume never stack up entries. The static decrypt helper here is also what
 * Frame_Ads and Frame_Home use to turn FrameApplication.storedValue into the base address for
 * their web pages.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.frames.array1.FrameApplication;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Frame_Album extends Activity {

    private GridView gridView;
    private ImageListAdapter adapter;
    /**
     * Created in onCreate and left null if setup there threw first; showInterstitial checks for
     * null, and loadInterstitial is only called right after construction.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;

    // Decrypts a Base64 DES string; on any failure the input is returned unchanged
    public static String decrypt(String data) {
        // Starting with the input means every caught failure falls through to returning the data
        // as it was given.
        String returnData = data;
        try {
            DESKeySpec keySpec = new DESKeySpec("".getBytes("UTF8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(keySpec);

            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which none of
            // the catches below handle, so it reaches the caller; both callers shown make this
            // call inside a try block.
            byte[] clearText = Base64.decode(data, Base64.DEFAULT);
            // Plain "DES" uses the provider's default mode and padding, so the stored text has to
            // have been encrypted with that same transformation to decrypt cleanly.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // The decrypted bytes are turned into text with the platform default charset.
            returnData = new String(cipher.doFinal(clearText));
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }

        return returnData;
    }

    /**
     * Shows the ad only once it has finished loading; an earlier call does nothing and does not
     * queue a later show.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded())
            interstitialAd.show();
    }

    private void loadInterstitial() {
        // Skips a new request when an ad is already loaded; requests are tagged for child-directed
        // treatment.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    public void loadImages() {
        // A fresh adapter on each call is what keeps rescans from duplicating items.
        adapter = new ImageListAdapter(this, this);
        gridView.setAdapter(adapter);
        try {
            File[] listFile;
            File file = new File(Environment.getExternalStorageDirectory().toString(),
                    getResources().getString(R.string.img_save_location) + "/");
            // listFiles returns null when the folder is missing or unreadable; the loop then
            // throws NullPointerException, the catch logs it, and the grid stays empty.
            listFile = file.listFiles();
            for (File aListFile : listFile) {
                adapter.addItem(aListFile.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.frame_album);

        try {
            adView = (AdView) findViewById(R.id.small_adview);
            if (FrameApplication.isNetworkConnected(getApplicationContext())) {
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("")
                        .tagForChildDirectedTreatment(true)
                        .build();
                adView.loadAd(adRequest);
            } else {
                // Offline, no request is made and the banner's height is set to 0 so it takes no
                // space.
                adView.getLayoutParams().height = 0;
            }

            // This is inside the same try as the banner, so a failure there skips interstitial
            // setup and leaves interstitialAd null.
            interstitialAd = new InterstitialAd(Frame_Album.this);
            interstitialAd.setAdUnitId(getString(R.string.interstial_adview));
            loadInterstitial();
        }catch (Exception e){

        }

        // The grid is set up outside the try, so the image list still loads when ad setup has
        // failed.
        gridView =  (GridView) findViewById(R.id.selectpicturealbum);
        loadImages();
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

    @Override
    protected void onResume() {
        // Rescanning here picks up files added to the folder while another screen was in front.
        loadImages();
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }
}
