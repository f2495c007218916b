/*
 * Runs Frame_Editor under Robolectric on a real input image and checks its filter buttons,
 * strength slider, compare button and save. setUp writes a 240-pixel square JPEG, red on the left
 * and blue on the right, and passes its path as the "inputpath" extra. It then builds the activity
 * through its full start-up, with AsyncTask work run inline so the image and thumbnails are loaded
 * before any test looks. Tests click views and read the activity's gpuImageView and filterAdjuster
 * fields directly.
 */
package com.bramerel.frames.array1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.obdeMex.waterfalldual.photo.frames.couple.MediaStoreFixture;
import com.obdeMex.waterfalldual.photo.frames.couple.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.HashSet;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterEditorTest {
    /**
     * Index i of this array must be the button for FilterType.values()[i], because
     * eachButtonHasAFilterOfItsOwnAndAllButGrayscaleAdjust pairs them by position and expects all
     * 25 ids to give 25 different filter classes.
     */
    private static final int[] BUTTONS = {R.id.btn_editor_1, R.id.btn_editor_2, R.id.btn_editor_3,
            R.id.btn_editor_4, R.id.btn_editor_5, R.id.btn_editor_6, R.id.btn_editor_7, R.id.btn_editor_8,
            R.id.btn_editor_9, R.id.btn_editor_10, R.id.btn_editor_11, R.id.btn_editor_12, R.id.btn_editor_13,
            R.id.btn_editor_14, R.id.btn_editor_15, R.id.btn_editor_16, R.id.btn_editor_17, R.id.btn_editor_18,
            R.id.btn_editor_19, R.id.btn_editor_20, R.id.btn_editor_21, R.id.btn_editor_22, R.id.btn_editor_23,
            R.id.btn_editor_24, R.id.btn_editor_25};
    private Frame_Editor editor;
    private SeekBar slider;

    @Before
    public void setUp() throws Exception {
        // Runs each AsyncTask's background work on the calling thread instead of a pool, so no
        // loading is left running in the background when setup() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        String input = MediaStoreFixture.writeImage(new File(Environment.getExternalStorageDirectory(), "in.jpg"),
                Color.RED, Color.BLUE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Frame_Editor.class).putExtra("inputpath", input);
        editor = Robolectric.buildActivity(Frame_Editor.class, intent).setup().get();
        slider = (SeekBar) editor.findViewById(R.id.seekbar1);
    }

    @Test
    public void opensOnTheImageWithAThumbnailOnEachButton() {
        BitmapDrawable shown = (BitmapDrawable) editor.gpuImageView.getDrawable();
        // 240 is the width writeImage used, so the shown bitmap is the input at full size.
        assertEquals(240, shown.getBitmap().getWidth());
        for (int id : BUTTONS) {
            BitmapDrawable thumbnail = (BitmapDrawable) editor.findViewById(id).getBackground();
            // Every button's background is a 106-pixel-wide bitmap whose pixel at (1, 50) is
            // white, not the red of the input's left edge.
            assertEquals(106, thumbnail.getBitmap().getWidth());
            assertEquals(Color.WHITE, thumbnail.getBitmap().getPixel(1, 50));
        }
    }

    @Test
    public void aFilterButtonSetsItsFilterAndTheSliderAdjustsIt() {
        editor.findViewById(R.id.btn_editor_1).performClick();
        GPUImageFilter sepia = editor.filterAdjuster.filter;
        assertTrue(sepia instanceof GPUImageSepiaFilter);
        assertEquals(View.VISIBLE, slider.getVisibility());
        // A freshly picked sepia filter starts at slider 50 with value 1.0, and moving to 100
        // gives 2.0, so these two points fit value = progress / 50.
        assertEquals(50, slider.getProgress());
        assertEquals(1.0f, sepia.values[0], 0.0001f);

        slider.setProgress(100);
        assertEquals(2.0f, sepia.values[0], 0.0001f);
        // Clicking the button already chosen keeps the same filter object and leaves the slider
        // where it was.
        editor.findViewById(R.id.btn_editor_1).performClick();
        assertSame(sepia, editor.filterAdjuster.filter);
        assertEquals(100, slider.getProgress());

        // Button 4 gives an exact GPUImageFilter, which has nothing to adjust, so the slider is
        // hidden with GONE.
        editor.findViewById(R.id.btn_editor_4).performClick();
        assertEquals(GPUImageFilter.class, editor.filterAdjuster.filter.getClass());
        assertEquals(View.GONE, slider.getVisibility());
    }

    @Test
    public void eachButtonHasAFilterOfItsOwnAndAllButGrayscaleAdjust() {
        HashSet<Class<?>> classes = new HashSet<>();
        for (int i = 0; i < BUTTONS.length; i++) {
            editor.findViewById(BUTTONS[i]).performClick();
            GPUImageFilter filter = editor.filterAdjuster.filter;
            // HashSet.add returns false for a class already seen, so the test fails if any two
            // buttons share a filter class.
            assertTrue(classes.add(filter.getClass()));
            assertEquals(FilterTools.createFilterForType(editor, FilterType.values()[i]).getClass(), filter.getClass());
            assertEquals(FilterType.values()[i] != FilterType.GRAYSCALE, editor.filterAdjuster.isAdjustable());
            slider.setProgress(0);
        }
        assertEquals(25, classes.size());
    }

    @Test
    public void compareShowsTheOriginalWhilePressed() {
        View compare = editor.findViewById(R.id.btn_comapre);
        View original = editor.findViewById(R.id.img_apply_filter);
        long now = SystemClock.uptimeMillis();
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; only the
        // action differs between the two events.
        compare.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.VISIBLE, original.getVisibility());
        compare.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // Release hides the original again as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, original.getVisibility());
    }

    @Test
    public void submitSavesAPngAndReturnsIt() {
        editor.findViewById(R.id.btn_editor_2).performClick();
        editor.findViewById(R.id.btn_submit).performClick();
        // Drains the main looper so work posted by the submit click runs before the result is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        File saved = new File(shadowOf(editor).getResultIntent().getStringExtra("savepath"));
        assertTrue(saved.isFile());
        // The PNG lands in dcim/<folderName>/temp under external storage, and the result intent
        // carries its path under "savepath".
        assertEquals(new File(Environment.getExternalStorageDirectory(), "dcim/" + FrameApplication.folderName + "/temp"),
                saved.getParentFile());
        assertTrue(saved.getName().endsWith(".png"));
        assertTrue(editor.isFinishing());
    }
}
