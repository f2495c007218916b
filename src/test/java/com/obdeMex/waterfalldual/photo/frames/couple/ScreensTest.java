/*
 * Robolectric tests of the splash, home, photo picker, album, share and exit screens. Each test
 * clicks views and then reads what Robolectric recorded: the next started intent, the latest toast
 * or dialog, the last permission request, or sent broadcasts. setUp runs AsyncTask work inline and
 * installs an empty MediaStoreFixture, so each test adds just the photos it needs. grantStorage
 * and goOffline set permission and connectivity per test, before the step that depends on them.
 * Left alone, storage is not granted and the network is online by Robolectric's default.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.bramerel.frames.array1.FrameApplication;
import com.bramerel.frames.array1.FrameApplication;
import com.bramerel.frames.array1.Frame_Main;
import com.bramerel.frames.base.FrameFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs AsyncTask background work on the test thread and starts each test with an empty
        // media store registered for MediaStore.AUTHORITY.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MediaStoreFixture.install();
    }

    private void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app reads as offline: More shows a toast, and back shows an
        // exit dialog instead of the exit screen.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String nextStarted(Activity activity) {
        // getNextStartedActivity pops the next recorded intent, so each call sees a different one;
        // with none recorded it returns null and this throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private FrameFragment openPicker(Frame_Home home) {
        home.findViewById(R.id.btn_start).performClick();
        idle();
        // Fragment transaction commits run later on the main looper, so idle() is needed before
        // the tag "myFragmentTag" can be found.
        return (FrameFragment) home.getFragmentManager().findFragmentByTag("myFragmentTag");
    }

    @Test
    public void splashStartOpensHomeAndCloses() {
        Frame_Loaders splash = Robolectric.setupActivity(Frame_Loaders.class);
        splash.findViewById(R.id.btn_star_loaders).performClick();
        assertEquals(Frame_Home.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pickerShowsThePhotosAndTwoTickedOpenTheCollage() throws Exception {
        grantStorage();
        // The fixture gives these ids 1 and 2.
        long first = MediaStoreFixture.addImage("a.jpg", Color.RED, Color.RED);
        long second = MediaStoreFixture.addImage("b.jpg", Color.BLUE, Color.BLUE);
        Frame_Home home = Robolectric.setupActivity(Frame_Home.class);
        FrameFragment picker = openPicker(home);
        GridView grid = (GridView) picker.getView().findViewById(R.id.pickeralbum);
        assertEquals(2, grid.getAdapter().getCount());
        ImageView cell = (ImageView) grid.getAdapter().getView(0, null, grid);
        assertNotNull(cell.getDrawable());

        // Ticks position 1 before position 0; the collage intent is expected to list the second
        // image's id first.
        grid.performItemClick(null, 1, 0);
        grid.performItemClick(null, 0, 0);
        picker.getView().findViewById(R.id.btn_picker_done).performClick();

        Intent collage = shadowOf(home).getNextStartedActivity();
        assertEquals(Frame_Main.class.getName(), collage.getComponent().getClassName());
        // The frame sent is the first entry of FrameApplication.frameDrawables.
        assertEquals(FrameApplication.frameDrawables[0], collage.getIntExtra("frame", 0));
        assertArrayEquals(new long[]{second, first}, collage.getLongArrayExtra("photo_id_list"));
        // The fixture answers 0 for any column besides id and path, matching the orientations
        // expected here.
        assertArrayEquals(new int[]{0, 0}, collage.getIntArrayExtra("photo_orientation_list"));
    }

    @Test
    public void pickerTicksAtMostTwoAndAsksForTwo() throws Exception {
        grantStorage();
        for (int i = 0; i < 3; i++) {
            MediaStoreFixture.addImage("p" + i + ".jpg", Color.GREEN, Color.GREEN);
        }
        Frame_Home home = Robolectric.setupActivity(Frame_Home.class);
        FrameFragment picker = openPicker(home);
        GridView grid = (GridView) picker.getView().findViewById(R.id.pickeralbum);
        // Ticks 0, 1 and 2, then 1 again. Had the third tick counted, unticking 1 would leave 0
        // and 2 and the collage would open. The toast and the lack of a started activity show the
        // third tick was refused and only one photo remains ticked.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 0);
        grid.performItemClick(null, 2, 0);
        grid.performItemClick(null, 1, 0);
        picker.getView().findViewById(R.id.btn_picker_done).performClick();

        assertEquals("Please select 2 pictures!!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void pickerBackRemovesIt() {
        grantStorage();
        Frame_Home home = Robolectric.setupActivity(Frame_Home.class);
        FrameFragment picker = openPicker(home);
        // Back removes the picker; idle() lets that removal commit before the lookup.
        picker.getView().findViewById(R.id.btn_picker_back).performClick();
        idle();
        assertNull(home.getFragmentManager().findFragmentByTag("myFragmentTag"));
    }

    @Test
    public void startWithoutPermissionAsksAndADenialShowsTheDialog() {
        Frame_Home home = Robolectric.setupActivity(Frame_Home.class);
        home.findViewById(R.id.btn_start).performClick();
        // Without the grant, Start only requests storage and opens no picker.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
        assertNull(home.getFragmentManager().findFragmentByTag("myFragmentTag"));

        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        // Feeds request code 1 back with a denial. Each denial shows a new dialog, where btn1 only
        // closes it and btn2 also finishes the home screen.
        home.onRequestPermissionsResult(1, permissions, denied);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn1).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onRequestPermissionsResult(1, permissions, denied);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn2).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void myCreationsOpensTheAlbum() {
        grantStorage();
        Frame_Home home = Robolectric.setupActivity(Frame_Home.class);
        home.findViewById(R.id.btn_creation).performClick();
        assertEquals(Frame_Album.class.getName(), nextStarted(home));
    }

    @Test
    public void rateAndMoreOpenTheMarket() {
        Frame_Home home = Robolectric.setupActivity(Frame_Home.class);
        home.findViewById(R.id.btn_rate_me).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), rate.getData());

        home.findViewById(R.id.btn_more).performClick();
        assertEquals(Uri.parse(FrameApplication.marketUrl), shadowOf(home).getNextStartedActivity().getData());

        // Offline, More shows a toast and starts nothing.
        goOffline();
        home.findViewById(R.id.btn_more).performClick();
        assertEquals("Please check your data connection...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backOnlineOpensTheExitScreen() {
        Frame_Home home = Robolectric.setupActivity(Frame_Home.class);
        home.onBackPressed();
        // Online, back goes to the exit screen and finishes home without asking.
        assertEquals(Frame_Ads.class.getName(), nextStarted(home));
        assertTrue(home.isFinishing());
    }

    @Test
    public void backOfflineAsksBeforeClosing() {
        goOffline();
        Frame_Home home = Robolectric.setupActivity(Frame_Home.class);
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to Exit ?", shadowOf(dialog).getMessage());
        assertFalse(home.isFinishing());
        // Finishing shows only after idle(), since dialog button clicks reach their listener
        // through the main looper.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void albumListsTheSavedImagesAndOpensOne() throws Exception {
        // The photos are written to the save folder but not added to the fixture, so the album
        // must find them by reading the folder.
        File folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.img_save_location));
        String one = MediaStoreFixture.writeImage(new File(folder, "1.jpg"), Color.RED, Color.RED);
        String two = MediaStoreFixture.writeImage(new File(folder, "2.jpg"), Color.BLUE, Color.BLUE);
        Frame_Album album = Robolectric.setupActivity(Frame_Album.class);
        GridView grid = (GridView) album.findViewById(R.id.selectpicturealbum);
        ImageListAdapter adapter = (ImageListAdapter) grid.getAdapter();
        assertEquals(2, adapter.getCount());
        // Only membership is checked, since the test fixes no order for the listing.
        assertTrue(adapter.items.contains(one) && adapter.items.contains(two));

        ImageView cell = (ImageView) adapter.getView(1, null, grid);
        assertNotNull(cell.getDrawable());
        cell.performClick();
        Intent share = shadowOf(album).getNextStartedActivity();
        assertEquals(Frame_Share.class.getName(), share.getComponent().getClassName());
        // The cell at position 1 opens the share screen with that item's path as "iimage".
        assertEquals(adapter.items.get(1), share.getStringExtra("iimage"));
    }

    private Frame_Share openShare(String path) {
        Intent intent = new Intent(app, Frame_Share.class).putExtra("iimage", path);
        Frame_Share share = Robolectric.buildActivity(Frame_Share.class, intent).setup().get();
        // Lets the share screen's posted loading run before its image is checked.
        idle();
        return share;
    }

    @Test
    public void shareShowsTheImageAndSendsIt() throws Exception {
        String path = MediaStoreFixture.writeImage(new File(Environment.getExternalStorageDirectory(), "s.jpg"), Color.RED, Color.RED);
        Frame_Share share = openShare(path);
        assertEquals(path, share.imagePath);
        assertNotNull(((ImageView) share.findViewById(R.id.img_share)).getDrawable());

        share.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(new File(path)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareDeleteAsksFirst() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "d.jpg");
        MediaStoreFixture.writeImage(file, Color.RED, Color.RED);
        Frame_Share share = openShare(file.getAbsolutePath());

        share.findViewById(R.id.btn_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to Delete ?", shadowOf(dialog).getMessage());
        // Cancelling keeps the file and leaves the screen open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(file.exists());
        assertFalse(share.isFinishing());

        share.findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming deletes the file, broadcasts a media scanner request for its path and
        // finishes the screen.
        assertFalse(file.exists());
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(file), scan.getData());
        assertTrue(share.isFinishing());
    }

    @Test
    public void exitScreenButtons() {
        Frame_Ads exit = Robolectric.setupActivity(Frame_Ads.class);
        // The apps button goes back to home and closes the exit screen; close only finishes it.
        exit.findViewById(R.id.btn_apps_ads).performClick();
        assertEquals(Frame_Home.class.getName(), nextStarted(exit));
        assertTrue(exit.isFinishing());

        exit = Robolectric.setupActivity(Frame_Ads.class);
        exit.findViewById(R.id.btn_close_ads).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void exitScreenOfflineHidesTheWebView() {
        goOffline();
        Frame_Ads exit = Robolectric.setupActivity(Frame_Ads.class);
        // Offline, the exit screen hides its web view as GONE as soon as it opens.
        assertEquals(View.GONE, exit.findViewById(R.id.ads_web_view).getVisibility());
    }
}
