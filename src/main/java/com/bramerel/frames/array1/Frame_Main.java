/*
 * Runs the collage editor screen: a frame image chosen from a thumbnail strip defines polygon
 * slots on a CollageView, photos are clipped into those slots as PhotoSticker objects, and text
 * and decoration stickers are layered on top. onCreate wires the views, loads the frame and a
 * randomly chosen masked, shadowed background, and starts a gallery refresh task; onPairSelected
 * records which slot is active, and images returned in onActivityResult go to loading tasks.
 * mapToCollage converts frame coordinates to view coordinates and stores scaleX and scaleY, which
 * addPathSticker and applyFrameLayout read right afterwards to build slot paths, so that call has
 * to come first. The bottom panels mostly exclude one another: opening one hides the rest, and
 * back closes the first shown panel before leaving the screen. Saving starts SaveImageTask only
 * once photoCount exceeds the collage's slot count.
 */
package com.bramerel.frames.array1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.obdeMex.waterfalldual.photo.frames.couple.DecoreItems;
import com.obdeMex.waterfalldual.photo.frames.couple.Frame_Share;
import com.obdeMex.waterfalldual.photo.frames.couple.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Acts as the click handler for the panel buttons and as the callback target for the collage view,
 * the frame and decoration adapters and the colour and font choices, so most user actions end up
 * in a method of this class.
 */
public class Frame_Main extends Activity implements
        View.OnClickListener, OnItemActionListener, OnPairSelectedListener, ImageSelectListener {
    /**
     * Static, so it is shared by every instance; onCreate creates the directory when it does not
     * exist yet.
     */
    private static File effectsFolder;
    /**
     * Stays null until showDecoreDialog first runs; onImageSelected dismisses it in sticker mode,
     * so that path relies on the dialog having been built.
     */
    private Dialog decoreDialog;
    private GridView decoreGrid;

    /**
     * Starts at 1 and rises by one with each addPathSticker call, so with N slots it reaches N + 1
     * after N photos, which is the value the save button's photoCount > slot count test needs.
     */
    private int photoCount = 1;
    /**
     * A fresh instance made in onCreate; slot centre points come from its getFrameBounds, while
     * slot polygons come from the static getFramePolygons.
     */
    private FrameApplication frameApp;
    private ImageView limitsImage;

    String currentPath;
    /**
     * pairIndex is 1-based: onCreate sets it to 1 and every lookup reads points[pairIndex - 1] or
     * polygon[pairIndex - 1], so 0 would index out of range.
     */
    int pendingPage, pairIndex;
    ProgressDialog progressDialog;
    boolean busy;
    boolean firstLaunch = true;
    /**
     * Selects how onImageSelected uses a picked resource: true hands it to
     * collageView.applyDecoration, false turns it into a locked sticker.
     */
    boolean bitmapMode = false;
    /**
     * Fifteen asset paths; the extensions mix .ttf and .TTF, and asset lookup is case sensitive,
     * so each entry must match the asset file name exactly.
     */
    String[] fontPaths = {"fonts/font_suit_1.ttf",
            "fonts/font_suit_2.ttf", "fonts/font_suit_3.TTF",
            "fonts/font_suit_4.ttf", "fonts/font_suit_5.ttf",
            "fonts/font_suit_6.ttf", "fonts/font_suit_7.ttf",
            "fonts/font_suit_8.ttf", "fonts/font_suit_9.TTF",
            "fonts/font_suit_10.ttf", "fonts/font_suit_11.ttf",
            "fonts/font_suit_12.ttf", "fonts/font_suit_13.ttf",
            "fonts/font_suit_14.TTF", "fonts/font_suit_15.ttf"};

    /**
     * Built by showDecoreDialog over the first group of DecoreItems, with this activity passed as
     * its callback.
     */
    private FrameAdapter frameAdapter;

    /**
     * Read from the launch extras "type" only when the "frame" key is present, otherwise 0; passed
     * on to ThumbnailBuilder.populate.
     */
    private int photoType;
    /**
     * The screen density
     */
    private float density;
    /**
     * Loaded in onCreate only when the launch frameIndex is non-zero; onFrameSelected loads its
     * bitmap through loadResourceCopy and never updates this field.
     */
    private Bitmap frameBitmap;
    /**
     * Configured in onCreate with a range of 0 to 50 and a start value of 10, and reports changes
     * to TextSizeSeekBarListener.
     */
    private SeekBar sizeSeekBar;
    private LinearLayout thumbLayout;
    /**
     * Pixel size of the display; it is the target size for decoding photos and the basis from
     * which mapToCollage derives its scale.
     */
    private Point screenSize;

    /**
     * Frame index
     */
    int frameIndex;
    /**
     * Decoded once in onCreate without density scaling and handed to collageView.setup.
     */
    private Bitmap addPlusBitmap;

    /**
     * The resource id used for the collage background
     */
    int backgroundResId;
    /**
     * Created in onCreate before loadAd runs; showAd checks for null as well as isLoaded before
     * showing.
     */
    private InterstitialAd interstitialAd;

    /**
     * Select a random item form int[] elements
     *
     * @param ids integer array
     * @return the random element
     */
    public static int randomElement(int[] ids) {
        // nextInt(ids.length) returns an index from 0 to length - 1, so a three-element array
        // yields ids[0], ids[1] or ids[2]; an empty array makes nextInt throw
        // IllegalArgumentException.
        Random random = new Random();
        int id = random.nextInt(ids.length);
        return ids[id];
    }

    /**
     * Load a frame resource for scaling
     *
     * @param res     resource id
     * @param isScale is scale the image or not
     * @return a frame resource
     */
    private Bitmap loadResource(int res, final boolean isScale) {
        // RGB_565 uses two bytes per pixel and has no alpha channel, so any transparency in the
        // resource is lost; dithering softens the colour banding this causes.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // isScale is copied straight into inScaled: true lets BitmapFactory rescale from the
        // resource's density bucket to the screen density, false keeps the stored pixel size.
        if (isScale) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        // decodeResource returns null when the resource cannot be decoded as an image.
        return BitmapFactory.decodeResource(this.getResources(), res, options);
    }

    /**
     * Scale a bitmap
     *
     * @param bitmap    the bitmap for scaling
     * @param newWidth  width of scaling bitmap
     * @param newHeight height of scaling bitmap
     * @return a bitmap had been scaled
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {

        Bitmap scaleBitmap = null;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Casting to float avoids integer division; for example 100x50 scaled to 300x150 gives
        // factors 3.0 and 3.0.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        // Filtering is off, so enlarged images use nearest-neighbour sampling and look blocky
        // rather than smooth.
        scaleBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        // The input is recycled here, so a caller must not draw or read the bitmap it passed in
        // after this call.
        bitmap.recycle();
        return scaleBitmap;
    }

    /**
     * Get a mirrored bitmap of the input bitmap
     *
     * @param bitmap the input picture
     * @param flip   the direction of the mirroring
     * @return the new bitmap after being mirrored
     */
    public static Bitmap flipBitmap(Bitmap bitmap,
                                    FlipDirection flip) {
        // Ubhais mirrors top to bottom (y scaled by -1) and Aaadis mirrors left to right (x scaled
        // by -1); any other value, null included, returns the input object itself with no copy.
        Bitmap bmp = bitmap;
        Matrix matri = new Matrix();
        if (flip == FlipDirection.Ubhais) {
            matri.preScale(1.0f, -1.0f);
        } else if (flip == FlipDirection.Aaadis) {
            matri.preScale(-1.0f, 1.0f);

        } else {
            return bitmap;
        }

        // Filtering is on for the mirrored copy, and the source bitmap is left as it is, not
        // recycled.
        bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(),
                matri, true);
        return bmp;
    }

    /**
     * Get a bitmap from a widget
     *
     * @param view the widget will be convert to bitmap
     * @return the new bitmap from the widget
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap;
        // A view that has never been measured gets measured and laid out at the origin here so it
        // can be drawn off-screen; createBitmap throws if either measured size comes out as 0.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(-2, -2);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
            return bitmap;
        }
        bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Re-applies the view's existing bounds before drawing into a bitmap the same size as the
        // view.
        view.layout(view.getLeft(), view.getTop(), view.getRight(),
                view.getBottom());
        view.draw(canvas);
        return bitmap;
    }

    /**
     * @param display the screen information
     * @return the size of the screen
     */
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getScreenSize(Display display) {
        // Display.getSize is missing on very old platform versions, which raises
        // NoSuchMethodError; in that case the deprecated getWidth and getHeight supply the size.
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    public static void hideKeyboard(Context context, View view) {
        // Uses the given view's window token, so the view has to be attached to a window for the
        // keyboard to be hidden.
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Fill the bitmap into a slot.
     *
     * @param image_path          the path of the bitmap which is loaded by lazy list
     * @param currentSelectedPath current selected path position of the moving item.
     * @param object_taped        the item which is replaced
     */
    void placeBitmapInPath(final String image_path, final Path currentSelectedPath,
            final Object object_taped) {
        // Replaces the tapped photo sticker with the image at image_path while keeping its
        // transform; onItemAction must have stored touchState, and object_taped must be a
        // PhotoSticker because of the cast below.
        float[][] points;
        if (FrameApplication.index == 1) {
            points = frameApp.getFrameBounds(frameIndex);
        } else {
            points = null;
        }
        // The slot centre for the active slot; with owidth and oheight both 0, location is a
        // zero-size rect at that centre.
        float centerX = points[pairIndex - 1][0];
        float centerY = points[pairIndex - 1][1];

        int owidth = 0, oheight = 0;
        RectF location = new RectF(centerX - owidth, centerY - oheight,
                centerX + owidth, centerY + oheight);
        // The photo is decoded by sampling against the screen size, not at full resolution.
        Bitmap iconBitmap = BitmapUtils.decodeSampledBitmap(this,
                screenSize.x, screenSize.y, true, null,
                image_path);

        RectF mapLocation = mapToCollage(screenSize, location);

        Region currentPathRgn = new Region();
        RectF rectf = new RectF();
        // Region.setPath needs a clip region; the path's own bounding rect is used so the
        // resulting region covers exactly the path's interior.
        currentSelectedPath.computeBounds(rectf, true);
        currentPathRgn.setPath(
                currentSelectedPath,
                new Region((int) rectf.left, (int) rectf.top,
                        (int) rectf.right, (int) rectf.bottom));
        for (int i = 0; i < points.length; i++) {
            // touchState is the point saved by onItemAction when the sticker's option dialog
            // opened; only when it lies inside the slot's region is the sticker swapped.
            boolean contained = currentPathRgn.contains((int) touchState.getX(), (int) touchState.getY());
            if (contained) {
                PhotoSticker icon = new PhotoSticker(iconBitmap, getResources());
                icon.setBounds(location);
                // The old sticker's transform is read before that sticker is removed, because once
                // it leaves the photo list neither source can be asked for it.
                TransformState matrix = ((PhotoSticker) object_taped)
                        .getTransform();
                // fall back to the state kept by the collage view
                if (matrix == null) {
                    // When the sticker holds no transform of its own, the collage view's record
                    // for that object is used instead.
                    matrix = collageView.findState(object_taped);
                }

                // delete the object taped
                collageView.getPhoto().remove(object_taped);

                icon.setLabel(image_path);
                icon.setLocked(false);
                icon.setSelected(false);
                collageView.addSticker(icon);
                collageView.layoutSticker(getBaseContext(),
                        mapLocation, currentSelectedPath);

                // The saved transform is applied only after the new sticker has been added and
                // laid out; when neither source had one, the sticker keeps the layout's placement.
                if (matrix != null) {
                    icon.applyTransform(matrix);
                }
                break;
            }
        }
    }

    /**
     * Load a bitmap from the resource as the background picture
     *
     * @param id      resource id
     * @param isScale if on, BitmapFactory.ops.inScaled = true;
     * @return the bitmap that will be set as background picture
     */
    final Bitmap loadResourceCopy(int id, final boolean isScale) {
        // Decodes like loadResource, with RGB_565, dithering and optional density scaling;
        // onFrameSelected passes frameIndex in as the resource id.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (isScale) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }

        return BitmapFactory.decodeResource(this.getResources(), id,
                options);
    }

    /**
     * Crop the bitmap to the bounds of its non-zero pixels.
     *
     * @param source the bitmap to crop
     * @return the cropped bitmap, or the source if nothing is left
     */
    Bitmap cropTransparent(Bitmap source) {
        // Scans the pixels column by column with getPixel, so its cost is width times height
        // calls; only the exact value 0 (transparent black) counts as empty, so opaque black is
        // kept.
        int minx, miny, maxx, maxy;
        minx = source.getWidth();
        miny = source.getHeight();
        maxx = maxy = 0;
        // Example: in a 10x10 bitmap whose only non-zero pixels sit at (2,3) and (5,7), the scan
        // ends with minx 2, maxx 5, miny 3, maxy 7, giving a 4x5 crop whose top-left corner is
        // (2,3).
        for (int x = 0; x < source.getWidth(); x++) {
            for (int y = 0; y < source.getHeight(); y++) {
                int pixel = source.getPixel(x, y);
                if (pixel != 0) {
                    if (miny > y) {
                        miny = y;
                    }
                    if (maxy < y) {
                        maxy = y;
                    }
                    if (minx > x) {
                        minx = x;
                    }
                    if (maxx < x) {
                        maxx = x;
                    }
                }
            }
        }
        // When no pixel is non-zero, minx stays at the width and maxx at 0, so widthd is at most 0
        // and the source comes back uncropped.
        int widthd = maxx - minx + 1;
        int heightd = maxy - miny + 1;
        if (widthd > 0 && heightd > 0)
            return Bitmap.createBitmap(source, minx, miny, widthd, heightd);
        else
            return source;
    }

    /**
     * Add a photo into the slot of the current pair index.
     *
     * @param image_path the path of the photo
     */
    void addPathSticker(final String image_path) {
        // Adds the photo at image_path to the active slot pairIndex, clipped to that slot's
        // polygon; the slot's centre point and polygon vertices both come from the current
        // frameIndex.
        float[][][] polygon;
        float[][] points;
        if (FrameApplication.index == 1) {
            points = frameApp.getFrameBounds(frameIndex);
            polygon = FrameApplication.getFramePolygons(frameIndex);
        } else {
            polygon = null;
            points = null;
        }

        Path path = new Path();
        float centerX = points[pairIndex - 1][0];
        float centerY = points[pairIndex - 1][1];

        int owidth = 0, oheight = 0;
        RectF location = new RectF(centerX - owidth, centerY - oheight,
                centerX + owidth, centerY + oheight);
        Bitmap iconBitmap = BitmapUtils.decodeSampledBitmap(this,
                screenSize.x, screenSize.y, true, null,
                image_path);
        // Must run before the path loop below, because mapToCollage stores the scaleX and scaleY
        // that the loop reads.
        RectF mapLocation = mapToCollage(screenSize, location);

        float[][] pairIndexPoint = polygon[pairIndex - 1];
        boolean first = true;
        // The first vertex starts the contour with moveTo and every later one adds a lineTo. Each
        // vertex is scaled, then offset by the collage bounds; for example (100,50) with scale 0.5
        // and bounds left 20, top 30 becomes (70,55).
        for (int i = 0; i < pairIndexPoint.length; i++) {
            if (first) {
                // This block only clears first after the first vertex, so exactly one moveTo is
                // issued.
                boolean next = first;
                if (next) {
                    next = false;
                } else {
                    next = true;
                }
                first = next;
                path.moveTo(pairIndexPoint[i][0] * scaleX
                                + collageView.bounds.left, pairIndexPoint[i][1] * scaleY
                                + collageView.bounds.top
                );
            } else {
                path.lineTo(pairIndexPoint[i][0] * scaleX
                                + collageView.bounds.left, pairIndexPoint[i][1] * scaleY
                                + collageView.bounds.top
                );
            }
        }

        // New photos start unlocked, which is what lets onItemAction offer the flip, replace and
        // filter options for them.
        PhotoSticker icon = new PhotoSticker(iconBitmap, getResources());
        icon.setBounds(location);
        icon.setLocked(false);
        icon.setLabel(image_path);
        icon.setSelected(false);
        collageView.addSticker(icon);
        collageView.layoutSticker(getBaseContext(), mapLocation,
                path);
        // setPhotoCount receives the count from before the increment, and each call leaves
        // photoCount one higher than it was.
        collageView.setPhotoCount(photoCount++);
        photoCount = photoCount++;
    }

    /**
     * Set thumbnail of frame
     */
    @SuppressLint("InflateParams")
    private void buildThumbnails() {

        // Clears any previous tiles so that rebuilding the strip does not duplicate them.
        if (thumbLayout != null) {
            thumbLayout.removeAllViews();
        }

        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < FrameApplication.previewFrames.length; i++) {
            RelativeLayout mLinear = (RelativeLayout) mInflater.inflate(
                    R.layout.helping_img, null);
            // Each tile takes its array position as its view id, so tile ids run from 0 to
            // previewFrames.length - 1.
            mLinear.setId(i);
            mLinear.setOnClickListener(
                    new FrameTileClickListener(this));
            ImageView imgPlaysetFav = (ImageView) mLinear.findViewById(R.id.img1);
            imgPlaysetFav.setImageResource(FrameApplication.previewFrames[i]);
            thumbLayout.addView(mLinear);
        }
    }

    private void loadPicture(final String path) {
        // Decoding happens in LoadPictureTask off the calling thread; this method returns at once.
        new LoadPictureTask(this, path).execute(new String[]{path});
    }

    private void addTextWatchers() {
        // textInput must already be assigned; onCreate looks it up just before calling this
        // method.
        textInput.addTextChangedListener(new TextInputWatcher(this));
        textInput.setOnFocusChangeListener(new FocusLostListener(this));
    }

    /**
     * Hide text keyboard.
     */
    final void hideTextKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    /**
     * Get the width and height of the display.
     *
     * @return the display size in pixels
     */
    final Point getDisplaySize() {
        // Reports the size in DisplayMetrics, which may differ from the getScreenSize value stored
        // in screenSize.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    private void handleBack() {
        // Each back press first turns off collage editing, then hides only the first visible panel
        // in this fixed order; the activity's own back handling runs only when no panel is
        // showing.
        collageView.setEditable(false);
        if (textLayout.isShown()) {
            textLayout.setVisibility(View.GONE);
        } else if (lineLayout.isShown()) {
            lineLayout.setVisibility(View.GONE);
        } else if (textureLayout.isShown()) {
            textureLayout.setVisibility(View.GONE);
        } else if (decoreLayout.isShown()) {
            decoreLayout.setVisibility(View.GONE);
        } else if (textStyleLayout.isShown()) {
            textStyleLayout.setVisibility(View.GONE);
        } else if (gridLayout.isShown()) {
            gridLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Apply the selected frame layout/
     *
     * @param id of current selected frame
     */
    final void applyFrameLayout(final int id) {
        // Moves the existing photos into the slots of frame id. The list is copied before
        // clearPhotos so it can still be walked after the collage is emptied.
        float[][][] polygon_frame;
        float[][] point;
        if (FrameApplication.index == 1) {
            point = frameApp.getFrameBounds(id);
            polygon_frame = FrameApplication.getFramePolygons(id);
        } else {
            polygon_frame = null;
            point = null;
        }

        ArrayList<Object> stickers_removed = new ArrayList<Object>(collageView.getPhoto());
        collageView.clearPhotos();
        int polygon_index = 0;

        for (Object item : stickers_removed) {
            // Only unlocked PhotoStickers are put back; locked decorations and any other sticker
            // type, such as text, are not re-added after the clear above.
            if (item instanceof PhotoSticker
                    && !((PhotoSticker) item).isLocked()) {
                PhotoSticker activeImage = (PhotoSticker) item;
                // Photos beyond the new frame's slot count are skipped; moving four photos into a
                // three-slot frame drops the fourth.
                if (polygon_index >= polygon_frame.length) {
                    continue;
                }
                float centerX = point[polygon_index][0];
                float centerY = point[polygon_index][1];

                int owidth = 0, oheight = 0;

                RectF location = new RectF(centerX - owidth, centerY - oheight,
                        centerX + owidth, centerY + oheight);
                // Also refreshes scaleX and scaleY before the path for this slot is built.
                RectF mapLocation = mapToCollage(screenSize, location);

                // draw with the path
                Path path = new Path();
                boolean first = true;
                float[][] pairIndexPoint = polygon_frame[polygon_index];
                for (int i = 0; i < pairIndexPoint.length; i++) {
                    if (first) {
                        boolean next = first;
                        if (next) {
                            next = false;
                        } else {
                            next = true;
                        }
                        first = next;
                        path.moveTo(pairIndexPoint[i][0] * scaleX
                                        + collageView.bounds.left, pairIndexPoint[i][1] * scaleY
                                        + collageView.bounds.top
                        );
                    } else {
                        path.lineTo(pairIndexPoint[i][0] * scaleX
                                        + collageView.bounds.left, pairIndexPoint[i][1] * scaleY
                                        + collageView.bounds.top
                        );
                    }
                }

                // Unlike addPathSticker, the sticker's bounds here are set to the mapped rect in
                // view coordinates rather than the frame-space rect.
                activeImage.setBounds(mapLocation);
                activeImage.setSelected(false);
                collageView.addSticker(activeImage);
                collageView.layoutSticker(getBaseContext(),
                        mapLocation, path);

                collageView.invalidate();
                polygon_index++;
            }
        }
    }

    /**
     * Capture collage view to bitmap for saving.
     *
     * @return the captured bitmap
     */
    final Bitmap captureCollage() {
        // The collage has to be laid out, because createBitmap throws when the view's width or
        // height is 0.
        Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(),
                collageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        collageView.draw(c);
        return bitmap;
    }

    private String toHexColor(int i) {
        // %06X sets only a minimum width; an ARGB colour with its alpha bits set prints all eight
        // hex digits, for example 0xfff31919 becomes "#FFF31919".
        return String.format("#%06X", i);
    }

    Dialog textDialog;

    GridView fontGrid1, fontGrid2;
    StickerAdapter stickerAdapter;

    GridView fontGrid3;

    Bitmap pendingBitmap;
    int zoomLevel = 1;
    FontAdapter fontAdapter;
    ColorAdapter colorAdapter;
    private SeekBar opacitySeekBar;
    private View textureLayout, lineLayout;
    private View gridLayout, decoreLayout;

    private LinearLayout textStyleLayout, textLayout;
    CollageView collageView;
    LinearLayout fontLayout;

    private void showTextDialog() {
        // A new fullscreen dialog is built on every call, and the text image and grid fields are
        // reassigned to its views each time.
        textDialog = new Dialog(Frame_Main.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.sub_frame_text);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();


        RelativeLayout rel4 = (RelativeLayout) textDialog.findViewById(R.id.rel4);
        ViewGroup.LayoutParams params1 = rel4.getLayoutParams();
        // The dialog strip's height is set to half of FrameApplication.width.
        params1.height = FrameApplication.width / 2;

        textImage1 = (ImageView) textDialog.findViewById(R.id.imgT1);
        textImage2 = (ImageView) textDialog.findViewById(R.id.imgT2);
        textImage3 = (ImageView) textDialog.findViewById(R.id.imgT3);
        textImage4 = (ImageView) textDialog.findViewById(R.id.imgT4);
        textImage5 = (ImageView) textDialog.findViewById(R.id.imgT5);
        textImage6 = (ImageView) textDialog.findViewById(R.id.imgT6);

        textDialogInput = (TextDialogInput) textDialog
                .findViewById(R.id.my_edit_text_dialog);
        textDialogInput.setOnFocusChangeListener(new FocusShowKeyboardListener(this));
        // The focus listener is set before focus is requested, so the gain of focus reaches
        // FocusShowKeyboardListener.
        textDialogInput.requestFocus();
        fontGrid1 = (GridView) textDialog.findViewById(R.id.albumfont1);
        fontGrid2 = (GridView) textDialog.findViewById(R.id.albumfont2);
        fontGrid3 = (GridView) textDialog.findViewById(R.id.albumfont3);
        fontLayout = (LinearLayout) textDialog.findViewById(R.id.lin12);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekopacity);

        textDialogInput.setGravity(Gravity.CENTER);

        opacitySeekBar
                .setOnSeekBarChangeListener(new AlphaSeekBarListener(
                        this));

        textImage6.setOnClickListener(new TextConfirmClickListener(this));

        textImage4.setOnClickListener(new TextStyleMenuClickListener(this));

        textImage5.setOnClickListener(new TextAlignClickListener(this));

        textImage3.setOnClickListener(new PicsTabClickListener(this));

        textImage2.setOnClickListener(new TxtTabClickListener(this));

        textImage1.setOnClickListener(new KeyboardToggleClickListener(this));

        InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, for example through
        // hideTextKeyboard.
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    boolean useSecondColor;
    ImageView textImage2;
    ImageView textImage1;
    ImageView textImage4;
    ImageView textImage3;
    ImageView textImage6;
    ImageView textImage5;
    TextDialogInput textDialogInput;
    /**
     * Text alignment of the dialog's input: 1 centre (as it starts), 2 left, 3 right.
     */
    int alignment = 1;
    int textSize;
    boolean saveSucceeded;

    private void showDecoreDialog() {
        // A new dialog and adapter are created on every call; picks made in the grid come back
        // through onImageSelected, which dismisses this dialog.
        decoreDialog = new Dialog(Frame_Main.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        decoreDialog.setContentView(R.layout.sub_frame_decore);
        decoreDialog.setCancelable(true);
        decoreDialog.setCanceledOnTouchOutside(true);

        decoreGrid = (GridView) decoreDialog.findViewById(R.id.decorealbum);

        frameAdapter = new FrameAdapter(this, R.layout.helping_pic, DecoreItems.groups[0], this);
        decoreGrid.setAdapter(frameAdapter);
        decoreDialog.show();
    }

    private void showAd() {
        // Does nothing when no ad has finished loading, so callers never wait for an ad.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    private void loadAd() {
        // Requests an ad only when none is already loaded; interstitialAd must be set first, as
        // onCreate does just before calling this method.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).tagForChildDirectedTreatment(
                    true).build(); // Load the next interstitial.
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * create a masked drawable
     *
     * @param resourceId the drawable drawn under the mask
     * @return the drawable, cleared where the collage image is transparent
     */
    protected Bitmap createMaskedDrawable(int resourceId) {

        // Draws resourceId stretched to the size of collageView.getImage(), then clears each
        // output pixel where the collage image pixel is exactly 0. The drawable must be a
        // BitmapDrawable or the cast throws ClassCastException.
        Bitmap srcBitmap = collageView.getImage();

        int width = srcBitmap.getWidth();

        int height = srcBitmap.getHeight();

        Rect origBounds = new Rect(0, 0, width, height);
        BitmapDrawable maskBitmapDrawable = (BitmapDrawable) this.getResources().getDrawable(resourceId);

        Bitmap backgroundBitmap = Bitmap.createBitmap(origBounds.width(), origBounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(backgroundBitmap);

        maskBitmapDrawable.setBounds(origBounds);
        maskBitmapDrawable.draw(canvas);

        // Two int arrays of width times height are allocated; for a 1000x800 image that is 800,000
        // ints each, about 3.2 MB per array.
        int len = origBounds.width() * origBounds.height();

        int[] srcColor = new int[len];
        int[] destColor = new int[len];

        srcBitmap.getPixels(srcColor, 0, origBounds.width(), 0, 0, origBounds
                .width(), origBounds.height());
        backgroundBitmap.getPixels(destColor, 0, origBounds.width(), 0, 0,
                origBounds.width(), origBounds.height());

        // Only exact zeros are copied across; a pixel with alpha 0 but non-zero colour bits keeps
        // the background colour.
        for (int i = 0; i < len; i++) {
            if (srcColor[i] == 0) {
                destColor[i] = 0x00000000;
            }
        }

        backgroundBitmap.setPixels(destColor, 0, origBounds.width(), 0, 0,
                origBounds.width(), origBounds.height());

        return backgroundBitmap;

    }

    /**
     * Returns a same-size copy of the input with a black blurred halo drawn behind it. The input
     * is not recycled, and any halo that extends past the edges is cut off by the output size.
     */
    public Bitmap blurShadow(Bitmap originalBitmap) {

        Bitmap shadowBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shadowBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Paint shadowPaint = new Paint();
        BlurMaskFilter.Blur maskBlurStyle = BlurMaskFilter.Blur.SOLID;
        float radius = 15.0f;
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(radius, maskBlurStyle);
        shadowPaint.setMaskFilter(blurMaskFilter);

        int[] offsetXY = new int[2];
        // extractAlpha returns the blurred alpha mask, which can be larger than the source, and
        // writes its placement into offsetXY (negative values when the blur spreads left or up),
        // so the mask is drawn at that offset to line up.
        Bitmap shadowImage = originalBitmap.extractAlpha(shadowPaint, offsetXY);

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        // An alpha-only bitmap drawn with a paint takes the paint's colour, which is what makes
        // the halo black.
        canvas.drawBitmap(shadowImage, offsetXY[0], offsetXY[1], paint);
        shadowImage.recycle();
        // The original is drawn last so it covers the solid part of the shadow.
        canvas.drawBitmap(originalBitmap, 0, 0, null);
        return shadowBitmap;
    }

    /**
     * Map a rect given in frame image coordinates onto the collage view
     * and keep the scale factors that were used.
     *
     * @param originalSize the screen size
     * @param dstRect      the rect in frame image coordinates
     * @return the mapped rect
     */
    public RectF mapToCollage(Point originalSize,
                              final RectF dstRect) {
        // Scales collage-image coordinates to the space inside the collage bounds, assuming equal
        // margins on both sides. Example: screen 1080x1920, bounds (40,160,1040,1760), image
        // 500x800 gives availableWidth 1000 and availableHeight 1600, so scale 2.0 on both axes.
        RectF result = new RectF();
        Bitmap source = collageView.getImage();
        float screenWidth = originalSize.x;
        float screenHeight = originalSize.y;
        int imageHeight = source.getHeight() / 1;
        int imageWidth = source.getWidth() / 1;
        // space left inside the collage bounds
        int availableHeight = (int) (screenHeight - this.collageView.bounds.top * 2);
        int availableWidth = (int) (screenWidth - this.collageView.bounds.left * 2);
        float scaleY = availableHeight * 1.0f / imageHeight * 1.0f;
        float scaleX = availableWidth * 1.0f / imageWidth * 1.0f;

        // Side effect: these fields keep the latest factors, and the slot path builders read them
        // right after this call.
        this.scaleX = scaleX;
        this.scaleY = scaleY;

        // Continuing the example, dstRect (100,100,100,100) maps to left 240 and top 360, while
        // right and bottom are offset by bounds.right and bounds.bottom, giving 1240 and 1960.
        float updateLeft = dstRect.left * scaleX;
        updateLeft += this.collageView.bounds.left;
        float updateTop = dstRect.top * scaleY;

        updateTop += this.collageView.bounds.top;

        float updateRight = dstRect.right * scaleX;
        updateRight += this.collageView.bounds.right;
        float updateBottom = dstRect.bottom * scaleY;
        updateBottom += this.collageView.bounds.bottom;

        result.set(updateLeft, updateTop, updateRight, updateBottom);
        return result;
    }

    /**
     * Both are 0 until mapToCollage runs; each call replaces them with the factors for the current
     * collage image.
     */
    private float scaleX;
    private float scaleY;

    /**
     * Get the file path of a media content uri.
     *
     * @param paramUri the content uri
     * @return the file path
     */
    public String getRealPath(Uri paramUri) {
        // Uses the activity-managed cursor from the deprecated managedQuery and returns the DATA
        // column of the first row; getColumnIndexOrThrow throws when that column is absent.
        String[] projection = {MediaStore.Images.Media.DATA};
        @SuppressWarnings("deprecation")
        Cursor cursor = managedQuery(paramUri, projection, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * color picker function, helping for selecting color for background and
     * text
     */
    public void openColorPicker() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(this);
        int initialColor;
        // useSecondColor decides which stored preference seeds the picker, "color_2" or "color_1";
        // both fall back to the same default colour, and ColorSaveListener receives the same
        // preferences object.
        if (useSecondColor) {
            initialColor = sharedPreferences.getInt("color_2",
                    0xfff31919);
        } else {
            initialColor = sharedPreferences.getInt("color_1", 0xfff31919);
        }
        AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(
                this, initialColor, true, new ColorSaveListener(
                this, sharedPreferences));
        ambilWarnaDialog.show();
    }

    @Override
    public void onPairSelected(int currentPosition, int pairIndex) {
        // Stores the slot number that addPathSticker and placeBitmapInPath later use, then closes
        // the text and line panels.
        this.pairIndex = pairIndex;
        textLayout.setVisibility(View.GONE);
        lineLayout.setVisibility(View.GONE);
        collageView.setEditable(false);

    }

    @Override
    public void applyFont(Object font) {
        // The font object's string form is treated as an asset path, and the resulting typeface
        // affects only the text dialog's input field.
        Typeface type = Typeface.createFromAsset(getAssets(), font.toString());
        textDialogInput.setTypeface(type);

    }

    PhotoSticker selectedSticker;
    private TouchPoint touchState;

    @Override
    public void onItemAction(Object stickerView,
                             TouchPoint currentPoint, int currentIndex) {
        // collage view context menu
        if (stickerView != null) {
            if (!(stickerView instanceof PhotoSticker) || ((PhotoSticker) stickerView).isLocked()) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        Frame_Main.this);
                alertDialogBuilder.setMessage("Are you sure want to Delete ?");
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setPositiveButton("Yes",
                        new DeleteConfirmListener(this, stickerView));
                alertDialogBuilder.setNegativeButton("No",
                        new CancelClickListener(this));
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            } else {
                // These two fields are what placeBitmapInPath later reads when the replace action
                // completes.
                selectedSticker = (PhotoSticker) stickerView;
                this.touchState = currentPoint;
                final Dialog dialog_options = new Dialog(
                        Frame_Main.this);
                dialog_options
                        .requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_options.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialog_options
                        .setContentView(R.layout.sub_frame_editor_op);
                // The dialog cannot be cancelled, so it closes only through one of its buttons.
                dialog_options.setCancelable(false);
                dialog_options.show();
                LinearLayout btn_flip, btn_replace, btn_filter, btn_delete;
                btn_flip = (LinearLayout) dialog_options
                        .findViewById(R.id.btn_flip);
                btn_replace = (LinearLayout) dialog_options
                        .findViewById(R.id.btn_replace);
                btn_filter = (LinearLayout) dialog_options
                        .findViewById(R.id.btn_filter);
                btn_delete = (LinearLayout) dialog_options
                        .findViewById(R.id.btn_close);
                btn_delete.setOnClickListener(new DismissClickListener(this, dialog_options));
                btn_flip.setOnClickListener(new ApplyFlipClickListener(this, dialog_options
                        , stickerView));
                btn_filter.setOnClickListener(new OpenEditorClickListener(this,
                        dialog_options, stickerView));
                btn_replace.setOnClickListener(new ReplaceClickListener(this, dialog_options));

            }
        }
    }

    void openShare(String filepath) {
        Intent intent = new Intent(Frame_Main.this, Frame_Share.class);
        // A null path does nothing, and no ad is shown in that case either.
        if (filepath != null) {
            intent.putExtra("iimage", filepath);
            intent.putExtra("folder", getString(R.string.img_save_location));
            intent.putExtra("should_show_ads", false);
            intent.putExtra("show_inter_ad", false);
            startActivity(intent);
            // The ad is requested after the share screen has been started.
            showAd();
        }
    }

    /**
     * Cleared in onCreate before any photos are loaded.
     */
    private ArrayList photoList = new ArrayList<>();
    long[] photoIds;

    /**
     * @param color
     * @return colored background pic
     */

    protected Bitmap fillWithColor(int color) {

        // Like createMaskedDrawable, but with a solid colour: the result is color everywhere the
        // collage image is non-zero and transparent where it is exactly 0.
        Bitmap srcBitmap = collageView.getImage();

        int width = srcBitmap.getWidth();

        int height = srcBitmap.getHeight();

        Rect origBounds = new Rect(0, 0, width, height);

        Bitmap flatBitmap = Bitmap.createBitmap(origBounds.width(), origBounds.height(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(flatBitmap);

        canvas.drawColor(color);

        int len = origBounds.width() * origBounds.height();

        int[] srcColor = new int[len];
        int[] destColor = new int[len];

        srcBitmap.getPixels(srcColor, 0, origBounds.width(), 0, 0, origBounds
                .width(), origBounds.height());
        flatBitmap.getPixels(destColor, 0, origBounds.width(), 0, 0, origBounds
                .width(), origBounds.height());

        for (int i = 0; i < len; i++) {
            if (srcColor[i] == 0) {
                destColor[i] = 0x00000000;
            }
        }

        flatBitmap.setPixels(destColor, 0, origBounds.width(), 0, 0, origBounds
                .width(), origBounds.height());

        return flatBitmap;

    }

    /**
     * Add the text of the text input as a sticker to the collage.
     */
    public void addTextOverlay() {
        collageView.setEditable(false);

        String content = textInput.getText().toString();
        // Empty text only shows a toast; the collage is still set to non-editable beforehand.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(Frame_Main.this, "Please Add Text",
                    Toast.LENGTH_SHORT).show();
        } else {
            int centerX = screenSize.x / 2, centerY = screenSize.y / 2;

            Resources resources = getResources();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // Reads the same "color_2" key that openColorPicker seeds from when useSecondColor is
            // true.
            int color = prefs.getInt("color_2", 0xfff31919);


            // The size is given in pixels; with density 2.0 it is 70.
            int TypeZA_size = (int) (35 * density);
            textOverlay = new TextSticker(content, fontName, TypeZA_size, color,
                    toHexColor(color), resources, getBaseContext());
            textOverlay.setSelected(true);
            textOverlay.setEditable(true);
            collageView.addSticker(this.textOverlay);
            // Example: a 1080x1920 screen at density 2.0 gives centre (540,960) and size 70, so
            // the rect is (400,910,640,960), 240 wide and 50 tall.
            RectF rect = new RectF(centerX - TypeZA_size * 2, centerY - 50,
                    centerX + 100, centerY);
            collageView.layoutSticker(this, rect, null);

            collageView.invalidate();
        }
    }

    /**
     * Text sticker added to the collage.
     */
    TextSticker textOverlay;
    private String fontName;
    private EditText textInput;
    Uri imageUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent imageReturnedIntent) {

        // Request code 9072 is handled outside the switch below: the returned uri is resolved to a
        // file path, and a null path is ignored. -1 is the value of RESULT_OK.
        if (requestCode == 9072 && resultCode == -1
                && imageReturnedIntent != null) {
            imageUri = imageReturnedIntent.getData();
            String path;
            try {
                path = PathResolver.getPath(this.getApplicationContext(),
                        imageUri);
                if (path != null) {
                    loadPicture(path);
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // The catch also covers a null intent or null extras, which just print a stack
                    // trace.
                    try {
                        Bundle bundle = imageReturnedIntent.getExtras();
                        String path = bundle.getString("savepath");
                        if (path != null) {
                            new LoadImageTask(this, path)
                                    .execute(new String[]{path});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 200:
                    boolean bitmap_changed = true;
                    if (imageReturnedIntent != null) {
                        Bundle extras = imageReturnedIntent.getExtras();
                        if (extras != null) {
                            bitmap_changed = extras.getBoolean("bitmapchanged");
                        }
                    }

                    break;
                case 100:
                    // Picked paths go to GalleryLoadTask, which runs without blocking this method.
                    if (resultCode == RESULT_OK && imageReturnedIntent != null) {
                        String path = imageReturnedIntent.getStringExtra("path");
                        if (path != null) {
                            new GalleryLoadTask(this).execute(path);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onImageSelected(int resId) {
        // In sticker mode the decoded resource is enlarged threefold, so a 120x80 icon becomes
        // 360x240, and scaleBitmap recycles the decoded original.
        if (bitmapMode) {
            collageView.applyDecoration(resId);

        } else {
            Bitmap icon = BitmapFactory.decodeResource(getResources(), resId);
            PhotoSticker sticker_view = new PhotoSticker(
                    scaleBitmap(icon, icon.getWidth() * 3,
                            icon.getHeight() * 3), getResources());
            collageView.addSticker(sticker_view);
            sticker_view.setClipToPath(false);
            // Locked and unclipped: the sticker ignores slot paths, onItemAction only offers
            // deletion for it, and applyFrameLayout does not carry it over to a new frame.
            sticker_view.setLocked(true);
            int[] sizes = new int[2];
            sizes[0] = collageView.getImage().getWidth();
            sizes[1] = collageView.getImage().getHeight();

            collageView.placeDecoration(this, true, sizes);

            if (decoreDialog.isShowing()) {
                decoreDialog.dismiss();
            }
        }
        collageView.invalidate();
    }

    @Override
    public void onFrameSelected(int currentPosition) {
        // Picking the current frame again does nothing.
        if (frameIndex != currentPosition) {
            frameIndex = currentPosition;
            // frameIndex is passed here as a drawable resource id.
            Bitmap bitmap = loadResourceCopy(frameIndex, true);
            collageView.setFrame(bitmap, frameIndex);
            // The background is rebuilt from the same backgroundResId once the new frame is set,
            // and then the existing photos are moved into the new slots.
            collageView.setImages(blurShadow(createMaskedDrawable(backgroundResId)));
            applyFrameLayout(frameIndex);
            collageView.invalidate();
        }
    }

    @Override
    public void onTextColorChanged(int color) {
        // "#123123" is a marker value here: it opens a colour picker starting at red instead of
        // being applied as a colour.
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this,
                    Color.RED, true, new TextColorListener(
                    this));
            colorPickerDialog.show();
        } else {
            textDialogInput.setTextColor(color);
        }
    }

    /**
     * Set the background color of the text input
     *
     * @param value the color value
     */
    @Override
    public void onBackgroundChanged(int value) {
        // Of the two marker values, "#f2f1f0" opens a colour picker and "#123123" means a
        // transparent background; any other value is used directly.
        if (Color.parseColor("#f2f1f0") == value) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this,
                    Color.RED, true, new BackgroundColorListener(
                    this));
            colorPickerDialog.show();
        } else if (Color.parseColor("#123123") == value) {
            textBackgroundColor = Color.TRANSPARENT;
            textDialogInput.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBackgroundColor = value;
            textDialogInput.setBackgroundColor(value);
        }
        // Each choice resets the opacity bar to 255, its full-opacity end.
        opacitySeekBar.setProgress(255);
    }

    /**
     * Background colour of the text dialog's input field; onCreate starts it transparent.
     */
    int textBackgroundColor;

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        // Opening the line panel is the one case that turns collage editing on; closing it turns
        // editing off again.
        if (v.getId() == R.id.btnline) {
            if (lineLayout.isShown()) {
                collageView.setEditable(false);
                lineLayout.setVisibility(View.GONE);
            } else {
                collageView.setEditable(true);
                textLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                decoreLayout.setVisibility(View.GONE);
                textStyleLayout.setVisibility(View.GONE);
                gridLayout.setVisibility(View.GONE);
                lineLayout.setVisibility(View.VISIBLE);
                lineLayout.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(),
                        R.anim.sanim1));
            }
        } else if (v.getId() == R.id.btndecore) {
            collageView.setEditable(false);
            if (decoreLayout.getVisibility() == View.VISIBLE) {
                decoreLayout.setVisibility(View.GONE);
            } else {
                textLayout.setVisibility(View.GONE);
                textStyleLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                lineLayout.setVisibility(View.GONE);
                gridLayout.setVisibility(View.GONE);
                // The decoration button opens the dialog rather than making decoreLayout visible;
                // a press while decoreLayout is visible just hides it.
                showDecoreDialog();
            }

        } else if (v.getId() == R.id.imgsubmit) {

            decoreLayout.setVisibility(View.GONE);

        } else if (v.getId() == R.id.btnGrid) {
            collageView.setEditable(false);
            if (gridLayout.getVisibility() == View.VISIBLE) {
                gridLayout.setVisibility(View.GONE);
            } else {
                textLayout.setVisibility(View.GONE);
                textStyleLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                lineLayout.setVisibility(View.GONE);
                decoreLayout.setVisibility(View.GONE);
                gridLayout.setVisibility(View.VISIBLE);
                gridLayout.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(),
                        R.anim.sanim1));
            }
        } else if (v.getId() == R.id.btntexture) {
            collageView.setEditable(false);
            if (textureLayout.getVisibility() == View.VISIBLE) {
                textureLayout.setVisibility(View.GONE);
            } else {
                textureLayout.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(),
                        R.anim.sanim1));
                textLayout.setVisibility(View.GONE);
                decoreLayout.setVisibility(View.GONE);
                textStyleLayout.setVisibility(View.GONE);
                gridLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);
                lineLayout.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.ic1) {
            textureLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.btntext2) {
            collageView.setEditable(false);
            if (textLayout.getVisibility() == View.VISIBLE) {
                textLayout.setVisibility(View.GONE);
            } else {
                textStyleLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                decoreLayout.setVisibility(View.GONE);
                gridLayout.setVisibility(View.GONE);
                lineLayout.setVisibility(View.GONE);
                showTextDialog();
            }
        } else if (v.getId() == R.id.it2) {
            addTextOverlay();
            // INVISIBLE keeps the text panel's space in the layout while the style panel is shown.
            textLayout.setVisibility(View.INVISIBLE);
            textLayout.startAnimation(AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.sanim2));
            textStyleLayout.setVisibility(View.VISIBLE);

        } else if (v.getId() == R.id.it1) {
            collageView.setEditable(false);
            useSecondColor = true;
            openColorPicker();
        } else if (v.getId() == R.id.btndone) {
            textStyleLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.btntext) {

        } else if (v.getId() == R.id.btnsave) {
            try {
                // photoCount is one more than the number of photos added, so this requires every
                // slot to be filled; any exception while starting the save is ignored.
                if (photoCount > collageView.getSlotCount()) {
                    new SaveImageTask(this)
                            .execute(new Void[0]);
                } else {
                    Toast.makeText(
                            this,
                            "Please Add All photo and than Save Collage !!!",
                            Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Has the public void (View) signature used by android:onClick layout attributes, and behaves
     * the same as the back key.
     */
    public void onClickBack(View v) {
        handleBack();
    }

    FrameLayout frameCollage;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Setup order matters here: the ad object exists before loadAd, textInput before
        // addTextWatchers, and collageView.setup runs before the background is built from
        // collageView.getImage().
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_main);
        frameCollage = (FrameLayout) findViewById(R.id.frameCollage);
        limitsImage = (ImageView) findViewById(R.id.imgLimits);

        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        Display display = manager.getDefaultDisplay();
        screenSize = getScreenSize(display);

        textBackgroundColor = Color.TRANSPARENT;

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstial_adview));
        loadAd();
        this.frameApp = new FrameApplication();
        effectsFolder = new File(StoragePaths.effectsDirectory);
        // mkdirs also creates any missing parent directories, and its result is not checked.
        if (!effectsFolder.exists()) {
            effectsFolder.mkdirs();
        }
        final File cacheFolder = new File(StoragePaths.cacheDirectory);
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs();
        }
        gridLayout = this.findViewById(R.id.include_5);
        this.frameIndex = 0;
        Bundle bundle = getIntent().getExtras();
        // Both "type" and "frame" are read only when "frame" is present; otherwise frameIndex
        // stays 0 and no frame bitmap is loaded below.
        if (bundle != null && bundle.containsKey("frame")) {
            this.photoType = bundle.getInt("type");
            frameIndex = bundle.getInt("frame");
        }
        collageView = (CollageView) findViewById(R.id.collageView1);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        int color = prefs.getInt("color_1", 0xfff31919);
        collageView.setCollageColor(color);

        sizeSeekBar = (SeekBar) findViewById(R.id.seek1);
        sizeSeekBar.setMax(50);
        sizeSeekBar.setProgress(10);
        sizeSeekBar.setOnSeekBarChangeListener(
                new TextSizeSeekBarListener(this));
        this.textureLayout = this.findViewById(R.id.include_3);
        this.decoreLayout = this.findViewById(R.id.include_4);
        this.textStyleLayout = (LinearLayout) findViewById(R.id.linInclude);
        this.thumbLayout = (LinearLayout) findViewById(R.id.ll1);
        buildThumbnails();

        this.textureLayout.setVisibility(View.GONE);
        lineLayout = this.findViewById(R.id.lin3);
        screenSize = getScreenSize(manager.getDefaultDisplay());
        addPlusBitmap = loadResource(R.drawable.add_plus, false);
        if (this.frameIndex != 0) {
            this.frameBitmap = loadResource(this.frameIndex, false);
            collageView.setFrame(frameBitmap, frameIndex);
            collageView.invalidate();
        }

        textInput = (EditText) findViewById(R.id.et1);
        addTextWatchers();
        this.photoList.clear();
        textLayout = (LinearLayout) this.findViewById(R.id.include_2);
        textLayout.setVisibility(View.INVISIBLE);
        collageView.setup(frameIndex, addPlusBitmap, screenSize);
        this.density = getResources().getDisplayMetrics().density;
        int previews = randomElement(FrameApplication.previewFrames);

        // A randomly chosen preview resource becomes the background, except that text_dialog_3 is
        // replaced by dummy_trans.
        if (previews == R.drawable.text_dialog_3) {
            backgroundResId = R.drawable.dummy_trans;
        } else {
            backgroundResId = previews;
        }
        collageView.setImages(blurShadow(createMaskedDrawable(backgroundResId)));

        collageView.invalidate();

        ThumbnailBuilder.populate(this,
                (LinearLayout) findViewById(R.id.linItem2), this, photoType);

        Bundle extra = getIntent().getExtras();
        // Index 0 of this two-element array selects the launch extras, so the id list comes from
        // the intent's "photo_id_list".
        photoIds = new Bundle[]{extra, savedInstanceState}[0].getLongArray("photo_id_list");
        // Starts with the first slot active, matching the 1-based indexing used elsewhere.
        this.pairIndex = 1;

        collageView.setEditable(false);
        new GalleryRefreshTask(this).execute(new String[0]);

    }

    @Override
    protected void onDestroy() {
        try {
            // Removes the temp folder under dcim/<folderName> on external storage before the
            // superclass teardown; any failure is ignored so that destruction continues.
            FileCleaner.deleteFolder(Environment
                    .getExternalStorageDirectory() + "/dcim/"
                    + FrameApplication.folderName + "/temp");
        } catch (Exception e) {
        }

        super.onDestroy();
    }

}
