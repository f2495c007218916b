/*
 * Robolectric tests that drive the collage screen, Frame_Main, through user actions and check the
 * results in its views, dialogs, toasts, started intents and captured pixels. setUp runs
 * AsyncTasks inline and seeds a fake MediaStore with two two-colour images. Most tests call
 * open(), which starts the screen on chosen image ids and idles the main looper so loading
 * finishes before any assertion. The helpers map frame polygons to view coordinates, read pixels
 * from captureCollage, and synthesise taps, drags, pinches and colour-picker choices.
 */
package com.bramerel.frames.array1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.obdeMex.waterfalldual.photo.frames.couple.Frame_Share;
import com.obdeMex.waterfalldual.photo.frames.couple.MediaStoreFixture;
import com.obdeMex.waterfalldual.photo.frames.couple.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {
    private Application app;
    private ActivityController<Frame_Main> controller;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Runs each AsyncTask's background work on the calling thread, so image loads and saves
        // complete within the click or idle() that starts them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MediaStoreFixture.install();
        // Each image takes a name and two colours. The flip test expects the first image to read
        // RED at x 30 and BLUE once mirrored; second.jpg is GREEN throughout.
        MediaStoreFixture.addImage("first.jpg", Color.RED, Color.BLUE);
        MediaStoreFixture.addImage("second.jpg", Color.GREEN, Color.GREEN);
        // The home screen keeps the display width for the text dialog.
        FrameApplication.width = 320;
    }

    static void idle() {
        // Runs every task queued on the main looper, such as posted dialogs and load callbacks.
        // Tests call it after any action whose effect is posted rather than immediate.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the collage as the picker does, on the given photo ids and frame_land_1. */
    private Frame_Main open(long... ids) {
        FrameApplication.index = 1;
        Intent intent = new Intent(app, Frame_Main.class)
                .putExtra("type", FrameApplication.defaultCount)
                .putExtra("frame", R.drawable.frame_land_1)
                .putExtra("photo_id_list", ids)
                .putExtra("photo_orientation_list", new int[ids.length]);
        // setup() drives the activity through create, start, resume and visible; idle() then lets
        // the posted photo loading finish.
        controller = Robolectric.buildActivity(Frame_Main.class, intent).setup();
        idle();
        return controller.get();
    }

    private static ArrayList<PhotoSticker> photos(Frame_Main main) {
        ArrayList<PhotoSticker> photos = new ArrayList<>();
        for (Object item : main.collageView.getPhoto()) {
            // Locked stickers are skipped, such as the decorations and text these tests add, so
            // indices 0 and 1 are the photo stickers in list order.
            if (item instanceof PhotoSticker && !((PhotoSticker) item).isLocked()) {
                photos.add((PhotoSticker) item);
            }
        }
        return photos;
    }

    private static RectF bounds(PhotoSticker photo) {
        RectF rect = new RectF();
        // With exact set to true, computeBounds gives the tight box of the sticker's path, which
        // the tests compare with the slot box.
        photo.getPath().computeBounds(rect, true);
        return rect;
    }

    /** The slot's box on the collage view, from the frame's polygon. */
    private static RectF slot(Frame_Main main, int frame, int index) {
        CollageView view = main.collageView;
        // Maps frame drawable pixels to view pixels, with the frame filling the 320-pixel width
        // minus equal left and right margins. For a scale of 0.4, frame point (400, 240) lands at
        // (160, top + 96), the band point used in backgroundTilesMaskToTheFrame.
        float scale = (320 - view.bounds.left * 2) / view.getImage().getWidth();
        RectF rect = null;
        for (float[] point : FrameApplication.getFramePolygons(frame)[index]) {
            float x = point[0] * scale + view.bounds.left, y = point[1] * scale + view.bounds.top;
            // Starting from the first point itself, rather than an empty RectF at the origin,
            // keeps (0, 0) out of the union.
            if (rect == null) {
                rect = new RectF(x, y, x, y);
            }
            rect.union(x, y);
        }
        return rect;
    }

    private static int pixel(Frame_Main main, float x, float y) {
        // Captures the whole collage to a bitmap on each call, so every read reflects the current
        // state.
        return main.captureCollage().getPixel((int) x, (int) y);
    }

    /** JPEG keeps a colour only to within a few steps. */
    private static void assertColor(int expected, int actual) {
        // Alpha is checked exactly, so a captured pixel must be fully opaque; only the three
        // colour channels get the tolerance of 4.
        assertEquals(0xFF, Color.alpha(actual));
        assertEquals(Color.red(expected), Color.red(actual), 4);
        assertEquals(Color.green(expected), Color.green(actual), 4);
        assertEquals(Color.blue(expected), Color.blue(actual), 4);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Dispatches straight to the view, so only that view's own touch handling is exercised.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        // Idling shows any dialog the tap posts before the caller reads
        // ShadowDialog.getLatestDialog().
        idle();
    }

    /** Picks a colour in the open colour picker: a touch on its hue bar at hue, then OK. */
    private static void pickHue(int hue) {
        // Idles first so the colour picker opened by the preceding click is showing and is the
        // latest dialog.
        idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        View hueBar = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue);
        // The formula places hue 360 at the top of the bar and 0 at the bottom. Hue 120 gives y at
        // two thirds of its height and hue 240 at one third; the tests expect these to yield GREEN
        // and BLUE.
        float y = hueBar.getMeasuredHeight() * (360 - hue) / 360f;
        hueBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void click(DialogInterface dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
        idle();
    }

    /** Taps the first photo and returns its options dialog. */
    private static Dialog options(Frame_Main main) {
        // Tapping the centre of the first photo's path box selects that photo and opens its
        // options dialog.
        RectF slot = bounds(photos(main).get(0));
        tap(main.collageView, slot.centerX(), slot.centerY());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void bothPhotosSitInTheFrameSlots() {
        Frame_Main main = open(1, 2);
        ArrayList<PhotoSticker> photos = photos(main);
        // open(1, 2) loads both seeded images, so exactly two unlocked stickers exist.
        assertEquals(2, photos.size());
        for (int i = 0; i < 2; i++) {
            assertEquals(slot(main, R.drawable.frame_land_1, i), bounds(photos.get(i)));
            // A photo sticker's label is the absolute path of its source file, and slot i holds
            // image i in id order.
            assertEquals(new File(Environment.getExternalStorageDirectory(), i == 0 ? "first.jpg" : "second.jpg")
                    .getAbsolutePath(), photos.get(i).getLabel());
        }
        // The progress dialog must be gone once loading has finished.
        assertFalse(main.progressDialog.isShowing());
        RectF second = slot(main, R.drawable.frame_land_1, 1);
        // second.jpg is GREEN throughout, so the centre of slot 1 must read GREEN within JPEG
        // tolerance.
        assertColor(Color.GREEN, pixel(main, second.centerX(), second.centerY()));
    }

    @Test
    public void aFrameThumbnailSwitchesTheFrameAndMovesThePhotos() {
        Frame_Main main = open(1, 2);
        LinearLayout strip = (LinearLayout) main.findViewById(R.id.linItem2);
        // The strip has one thumbnail per entry in frameDrawables. Child 7 is the eighth and
        // selects frame_land_8, which frameIndex holds as a drawable id.
        assertEquals(FrameApplication.frameDrawables.length, strip.getChildCount());
        strip.getChildAt(7).performClick();
        assertEquals(R.drawable.frame_land_8, main.frameIndex);
        ArrayList<PhotoSticker> photos = photos(main);
        // Both photos must be re-placed into the new frame's slot boxes.
        assertEquals(slot(main, R.drawable.frame_land_8, 0), bounds(photos.get(0)));
        assertEquals(slot(main, R.drawable.frame_land_8, 1), bounds(photos.get(1)));
    }

    @Test
    public void backgroundTilesMaskToTheFrame() {
        Frame_Main main = open(1, 2);
        main.findViewById(R.id.btntexture).performClick();
        LinearLayout tiles = (LinearLayout) main.findViewById(R.id.ll1);
        // Frame point (400, 240) is the frame's band between the slots.
        float bandX = 160, bandY = main.collageView.bounds.top + 96;
        RectF second = slot(main, R.drawable.frame_land_1, 1);

        // Tile 0 opens the colour picker, and hue 120 must paint the frame band GREEN.
        tiles.getChildAt(0).performClick();
        pickHue(120);
        assertColor(Color.GREEN, pixel(main, bandX, bandY));
        assertColor(Color.GREEN, pixel(main, second.centerX(), second.centerY()));
        // The chosen colour shows only around the photos: the point at x 5 on slot 1's centre line
        // must still read RED.
        assertColor(Color.RED, pixel(main, 5, second.centerY()));

        // Tile 1 sets backgroundResId to dummy_trans. The band must then change away from GREEN
        // while staying opaque, with more red than green.
        tiles.getChildAt(1).performClick();
        assertEquals(R.drawable.dummy_trans, main.backgroundResId);
        int band = pixel(main, bandX, bandY);
        assertNotEquals(Color.GREEN, band);
        assertEquals(0xFF, Color.alpha(band));
        assertTrue(Color.red(band) > Color.green(band));
    }

    @Test
    public void aDecorationLandsAndAsksBeforeItIsDeleted() {
        Frame_Main main = open(1, 2);
        main.findViewById(R.id.btndecore).performClick();
        Dialog decore = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) decore.findViewById(R.id.decorealbum);
        // Cell 0 is built straight from the adapter. performClick on it works only if the
        // adapter's cells carry their own click listener.
        View cell = grid.getAdapter().getView(0, null, grid);
        assertNotNull(((android.widget.ImageView) cell).getDrawable());
        cell.performClick();
        assertFalse(decore.isShowing());
        // The decoration is added after the two photos, at index 2, as a locked sticker.
        Object sticker = main.collageView.getPhoto().get(2);
        assertTrue(((PhotoSticker) sticker).isLocked());

        // (160, 235) is the frame centre the text test also uses. Tapping the decoration there
        // must ask before deleting.
        tap(main.collageView, 160, 235);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to Delete ?", shadowOf(ask).getMessage());
        // The negative button keeps the sticker. A second tap followed by the positive button
        // removes it, leaving only the two photos.
        click(ask, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.collageView.getPhoto().contains(sticker));

        tap(main.collageView, 160, 235);
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(main.collageView.getPhoto().contains(sticker));
        assertEquals(2, main.collageView.getPhoto().size());
    }

    @Test
    public void theTextDialogPutsStyledTextOnTheCollage() {
        Frame_Main main = open(1, 2);
        main.findViewById(R.id.btntext2).performClick();
        idle();
        TextDialogInput input = main.textDialogInput;
        // Text must be set before Done; otherwise the toast path checked in
        // doneWithNoTextAsksForText is taken.
        input.setText("Paris 2026");

        main.textImage2.performClick();
        assertEquals(View.VISIBLE, main.fontGrid1.getVisibility());
        // Font item 1 must set a typeface on the input.
        main.fontGrid1.getAdapter().getView(1, null, main.fontGrid1).performClick();
        assertNotNull(input.getTypeface());

        main.textImage3.performClick();
        assertEquals(View.VISIBLE, main.fontGrid2.getVisibility());
        // Colour item 3 gives 0xFFE53935, the fourth entry of PicAssets.pictures. Item 0 opens the
        // colour picker, and hue 240 then sets BLUE.
        main.fontGrid2.getAdapter().getView(3, null, main.fontGrid2).performClick();
        assertEquals(0xFFE53935, input.getCurrentTextColor());
        main.fontGrid2.getAdapter().getView(0, null, main.fontGrid2).performClick();
        pickHue(240);
        assertEquals(Color.BLUE, input.getCurrentTextColor());

        main.textImage4.performClick();
        assertEquals(View.VISIBLE, main.fontLayout.getVisibility());
        // Background item 2 gives white, the third entry of AppConstants.textStyleItems. Opacity
        // starts at 255; moving it to 128 keeps the colour and sets alpha to 128.
        main.fontGrid3.getAdapter().getView(2, null, main.fontGrid3).performClick();
        SeekBar opacity = (SeekBar) main.textDialog.findViewById(R.id.seekopacity);
        assertEquals(255, opacity.getProgress());
        opacity.setProgress(128);
        assertEquals(Color.argb(128, 255, 255, 255), ((ColorDrawable) input.getBackground()).getColor());

        // Each click on textImage5 steps the horizontal gravity from LEFT to RIGHT, then to
        // CENTER_HORIZONTAL.
        main.textImage5.performClick();
        assertEquals(Gravity.LEFT, input.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        main.textImage5.performClick();
        assertEquals(Gravity.RIGHT, input.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        main.textImage5.performClick();
        assertEquals(Gravity.CENTER_HORIZONTAL, input.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        // The size is read before Done because the sticker is checked against the input's measured
        // size.
        int width = input.getWidth(), height = input.getHeight();
        main.textImage6.performClick();
        assertFalse(main.textDialog.isShowing());
        PhotoSticker text = (PhotoSticker) main.collageView.getPhoto().get(2);
        assertTrue(text.isLocked());
        // The sticker is the input drawn three times its size, centred on the frame, and a short
        // line stays on the collage.
        float halfWidth = width * 3 / 2f, halfHeight = height * 3 / 2f;
        // The sticker must first fit within the view's width. For a 100 by 40 input, halfWidth is
        // 150 and halfHeight is 60, so (308, 293) must lie inside the sticker while (312, 235) and
        // (160, 297) lie outside.
        assertTrue(160 + halfWidth <= main.collageView.getWidth());
        assertTrue(text.containsPoint(160 + halfWidth - 2, 235 + halfHeight - 2));
        assertFalse(text.containsPoint(160 + halfWidth + 2, 235));
        assertFalse(text.containsPoint(160, 235 + halfHeight + 2));
    }

    @Test
    public void doneWithNoTextAsksForText() {
        Frame_Main main = open(1, 2);
        main.findViewById(R.id.btntext2).performClick();
        idle();
        main.textImage6.performClick();
        // Done with empty text only shows this toast; the dialog stays open and nothing is added.
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(main.textDialog.isShowing());
        assertEquals(2, main.collageView.getPhoto().size());
    }

    @Test
    public void theLinePanelDrawsLinesOfTheChosenWidth() {
        Frame_Main main = open(1, 2);
        main.findViewById(R.id.btnline).performClick();
        ((SeekBar) main.findViewById(R.id.seek1)).setProgress(30);
        // The seek bar is set to 30 before drawing. The stroke from (40, 60) to (200, 60) must
        // colour x 100 at y 60 and 12 pixels below, but not 20 pixels below, where the captured
        // pixel is fully transparent 0.
        touch(main.collageView, MotionEvent.ACTION_DOWN, 40, 60);
        touch(main.collageView, MotionEvent.ACTION_MOVE, 200, 60);
        touch(main.collageView, MotionEvent.ACTION_UP, 200, 60);
        assertEquals(0xfff31919, pixel(main, 100, 60));
        assertEquals(0xfff31919, pixel(main, 100, 72));
        assertEquals(0, pixel(main, 100, 80));

        // A second click on btnline turns drawing off, so the next drag must leave y 110
        // transparent.
        main.findViewById(R.id.btnline).performClick();
        touch(main.collageView, MotionEvent.ACTION_DOWN, 40, 110);
        touch(main.collageView, MotionEvent.ACTION_MOVE, 200, 110);
        touch(main.collageView, MotionEvent.ACTION_UP, 200, 110);
        assertEquals(0, pixel(main, 100, 110));
    }

    @Test
    public void flipMirrorsThePhotoInItsSlot() {
        Frame_Main main = open(1, 2);
        RectF slot = bounds(photos(main).get(0));
        assertColor(Color.RED, pixel(main, 30, slot.centerY()));
        // Flip replaces the photo. The mirrored sticker comes back at index 1 of the unlocked
        // list, in the same slot, labelled with main.currentPath.
        options(main).findViewById(R.id.btn_flip).performClick();
        idle();
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());
        PhotoSticker flipped = photos(main).get(1);
        assertEquals(slot, bounds(flipped));
        assertEquals(main.currentPath, flipped.getLabel());
        // x 30 read RED before the flip and must read BLUE after it.
        assertColor(Color.BLUE, pixel(main, 30, slot.centerY()));
    }

    @Test
    public void replacePutsTheGalleryImageInTheSlot() throws Exception {
        long third = MediaStoreFixture.addImage("third.jpg", Color.YELLOW, Color.YELLOW);
        Frame_Main main = open(1, 2);
        RectF slot = bounds(photos(main).get(0));
        Dialog options = options(main);
        options.findViewById(R.id.btn_replace).performClick();
        // The options dialog closes and a gallery pick is started for result. The test then
        // answers that pick with the content Uri of third.jpg.
        assertFalse(options.isShowing());
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(9072, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, third)));
        idle();
        // As with flip, the new sticker moves to index 1 of the unlocked list while keeping slot
        // 0's box.
        PhotoSticker replaced = photos(main).get(1);
        assertEquals(slot, bounds(replaced));
        assertTrue(replaced.getLabel().endsWith("third.jpg"));
        assertColor(Color.YELLOW, pixel(main, slot.centerX(), slot.centerY()));
    }

    @Test
    public void filterOpensTheEditorAndTakesItsImage() throws Exception {
        Frame_Main main = open(1, 2);
        RectF slot = bounds(photos(main).get(0));
        String firstPath = photos(main).get(0).getLabel();
        options(main).findViewById(R.id.btn_filter).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(main).getNextStartedActivityForResult();
        // The editor is started for result with the photo's path under inputpath. Its answer is
        // read back from the savepath extra.
        assertEquals(101, edit.requestCode);
        assertEquals(Frame_Editor.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(firstPath, edit.intent.getStringExtra("inputpath"));

        // writeImage returns the path it wrote, and that path must become the sticker's label.
        String filtered = MediaStoreFixture.writeImage(new File(Environment.getExternalStorageDirectory(), "f.png"),
                Color.MAGENTA, Color.MAGENTA);
        shadowOf(main).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", filtered));
        idle();
        PhotoSticker result = photos(main).get(1);
        assertEquals(slot, bounds(result));
        assertEquals(filtered, result.getLabel());
        assertColor(Color.MAGENTA, pixel(main, slot.centerX(), slot.centerY()));
    }

    @Test
    public void closeDismissesThePhotoOptions() {
        Frame_Main main = open(1, 2);
        Dialog options = options(main);
        assertTrue(options.isShowing());
        options.findViewById(R.id.btn_close).performClick();
        // The close button must dismiss the options dialog.
        assertFalse(options.isShowing());
    }

    @Test
    public void dragAndPinchMoveAndScaleAPhoto() {
        Frame_Main main = open(1, 2);
        PhotoSticker photo = photos(main).get(1);
        float x = photo.getCenterX(), y = photo.getCenterY();
        RectF slot = bounds(photo);
        // Event positions are absolute. The centre must end 20 right and 5 up from where it
        // started, the net movement from the down point, not the sum of the two moves.
        touch(main.collageView, MotionEvent.ACTION_DOWN, x, y);
        touch(main.collageView, MotionEvent.ACTION_MOVE, x + 10, y + 10);
        touch(main.collageView, MotionEvent.ACTION_MOVE, x + 20, y - 5);
        touch(main.collageView, MotionEvent.ACTION_UP, x + 20, y - 5);
        assertEquals(x + 20, photo.getCenterX(), 0.01);
        assertEquals(y - 5, photo.getCenterY(), 0.01);

        x = photo.getCenterX();
        y = photo.getCenterY();
        long now = SystemClock.uptimeMillis();
        main.collageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // ACTION_POINTER_DOWN with 1 in the pointer-index bits marks the second finger going down
        // at x + 40, 40 pixels from the first.
        main.collageView.dispatchTouchEvent(twoFingers(now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x + 40));
        // Moving the second finger to x + 80 doubles the distance between the fingers. The scale
        // must reach 2 while the centre x stays put and the path box still equals the slot.
        main.collageView.dispatchTouchEvent(twoFingers(now, MotionEvent.ACTION_MOVE, x, y, x + 80));
        assertEquals(2f, photo.getScaleX(), 0.01);
        assertEquals(x, photo.getCenterX(), 0.01);
        assertEquals(slot, bounds(photo));
    }

    @Test
    public void aPhotoIsNotDraggedFarOffScreen() {
        Frame_Main main = open(1, 2);
        PhotoSticker photo = photos(main).get(1);
        float x = photo.getCenterX(), y = photo.getCenterY();
        touch(main.collageView, MotionEvent.ACTION_DOWN, x, y);
        touch(main.collageView, MotionEvent.ACTION_MOVE, x + 300, y);
        touch(main.collageView, MotionEvent.ACTION_UP, x + 300, y);
        // A 300-pixel drag would push the photo far past the 320-wide view, and the test expects
        // the move to leave the centre where it was.
        assertEquals(x, photo.getCenterX(), 0.01);
        assertEquals(y, photo.getCenterY(), 0.01);
    }

    @Test
    public void photosAreDecodedAtAPowerOfTwoSampleUpTo16() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 600;
        options.outHeight = 300;
        // 600 by 300 fitted to 100 by 100 expects 2. 6000 by 6000 expects 16, even though 6000 is
        // 60 times 100, matching the cap in the test's name.
        assertEquals(2, BitmapUtils.calculateInSampleSize(options, 100, 100, ExifInterface.ORIENTATION_NORMAL));
        options.outWidth = 6000;
        options.outHeight = 6000;
        assertEquals(16, BitmapUtils.calculateInSampleSize(options, 100, 100, ExifInterface.ORIENTATION_NORMAL));
        // A photo stored sideways is compared with the size asked for turned round.
        options.outWidth = 400;
        options.outHeight = 1200;
        assertEquals(1, BitmapUtils.calculateInSampleSize(options, 600, 200, ExifInterface.ORIENTATION_NORMAL));
        // Unrotated, 400 by 1200 against 600 by 200 expects 1. With ORIENTATION_ROTATE_90 the
        // request is compared as 200 by 600, each side half the stored size, so the result is 2.
        assertEquals(2, BitmapUtils.calculateInSampleSize(options, 600, 200, ExifInterface.ORIENTATION_ROTATE_90));
    }

    private static MotionEvent twoFingers(long time, int action, float x, float y, float secondX) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x;
        coords[0].y = y;
        coords[1].x = secondX;
        coords[1].y = y;
        // Builds two pointers with ids 0 and 1 on the same row y, with x and y precision of 1 and
        // no meta, button, device, edge, source or flag bits.
        return MotionEvent.obtain(time, time, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void saveWritesTheCollageAndOpensTheShareScreen() {
        Frame_Main main = open(1, 2);
        main.findViewById(R.id.btnsave).performClick();
        idle();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Frame_Share.class.getName(), share.getComponent().getClassName());
        // The share screen receives the saved file's path under iimage, the same key
        // OpenShareClickListener uses.
        File saved = new File(share.getStringExtra("iimage"));
        assertTrue(saved.isFile());
        // The file must land in the img_save_location folder under external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), app.getString(R.string.img_save_location)),
                saved.getParentFile());
        assertTrue(saved.getName().endsWith(".jpg"));
    }

    @Test
    public void aSaveThatCannotBeWrittenOpensNoShareScreen() throws Exception {
        Frame_Main main = open(1, 2);
        // A file stands where the save folder goes, so the JPEG cannot be opened.
        File folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.img_save_location));
        // mkdirs creates the parent, delete clears an empty folder left by an earlier save, and
        // createNewFile puts a plain file in the folder's place.
        folder.getParentFile().mkdirs();
        folder.delete();
        assertTrue(folder.createNewFile());
        main.findViewById(R.id.btnsave).performClick();
        idle();
        assertEquals("Saving Failed", ShadowToast.getTextOfLatestToast());
        // On failure only the toast appears; no share screen is started.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void saveWithAnEmptySlotAsksForAllPhotos() {
        // Only one id is given, so the second slot stays empty.
        Frame_Main main = open(1);
        main.findViewById(R.id.btnsave).performClick();
        idle();
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backClosesOnePanelPerPressThenLeavesAndRemovesTheTempFolder() throws Exception {
        File temp = new File(Environment.getExternalStorageDirectory(), "dcim/" + FrameApplication.folderName + "/temp");
        // A file is placed in the temp folder so the test can check that the folder is removed on
        // destroy.
        MediaStoreFixture.writeImage(new File(temp, "t.png"), Color.RED, Color.RED);
        Frame_Main main = open(1, 2);
        main.findViewById(R.id.btnGrid).performClick();
        main.findViewById(R.id.btnline).performClick();
        // Opening the line panel after the grid panel must leave include_5 hidden.
        assertEquals(View.GONE, main.findViewById(R.id.include_5).getVisibility());
        // Each back press must close one open panel before a later press finishes the activity:
        // first lin3, then include_5 after the grid is reopened.
        main.onBackPressed();
        assertEquals(View.GONE, main.findViewById(R.id.lin3).getVisibility());
        assertFalse(main.isFinishing());
        main.findViewById(R.id.btnGrid).performClick();
        main.onBackPressed();
        assertEquals(View.GONE, main.findViewById(R.id.include_5).getVisibility());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // Destroying the activity must delete the temp folder along with the file inside it.
        controller.pause().stop().destroy();
        assertFalse(temp.exists());
    }
}
