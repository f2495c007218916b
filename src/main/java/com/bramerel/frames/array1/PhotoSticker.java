package com.bramerel.frames.array1;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.DisplayMetrics;

/**
 * Holds one bitmap's placement on screen (centre, scale, rotation and the axis-aligned box they
 * give) and draws it onto a canvas, optionally clipped to a path. Placement comes from refresh,
 * which centres the bitmap with a random scale the first time, from refreshAroundRect or
 * refreshAroundPath, which centre it on a rectangle at its own pixel size, or from applyTransform.
 * All of these go through tryPlace or tryPlaceBounds, which refuse any box with less than 100
 * pixels left on screen. The image size is read only by the refresh methods, so one of them must
 * run before applyTransform can give a non-zero box.
 */
public class PhotoSticker {
    /**
     * The last accepted transform. draw treats rotation as radians.
     */
    private float centerX, centerY, scaleX, scaleY, rotation;
    /**
     * Screen-pixel edges of the unrotated box, used as the drawing destination and for hit tests.
     */
    private float left, top, right, bottom;

    private boolean locked;

    private TransformState transform;
    private boolean firstLayout;

    private int screenWidth, screenHeight;

    // Bit 2 set: use the separate x/y scales of the transform
    private int flags = 1;
    /**
     * Width in pixels of the white border drawn around the bitmap while it is selected.
     */
    public int borderWidth = 5;
    private boolean selected;
    private RectF bounds;
    private String label;

    private boolean hidden = false;
    private Path path;

    private Paint paint = new Paint();
    /**
     * While this is true, containsPoint reads the path, so the path must be set through
     * refreshAroundPath first.
     */
    private boolean clipToPath = true;
    private Bitmap bitmap;
    /**
     * These stay 0 until a refresh method reads the bitmap's size.
     */
    private int imageWidth;
    private int imageHeight;

    public PhotoSticker(Bitmap bitmap, Resources resources) {
        this.bitmap = bitmap;
        firstLayout = true;
        updateScreenSize(resources);
    }

    /**
     * Check if the new transform would be OK
     * If so update all values
     */
    private boolean tryPlace(float centerX, float centerY, float scaleX, float scaleY, float rotation) {
        // The halving is integer division before scaling, so an odd width of 301 counts as 150.
        // With a 400x300 image, scale 0.5 and centre (500, 400), the box is 400 to 600 across and
        // 325 to 475 down.
        float width = imageWidth / 2 * scaleX;
        float height = imageHeight / 2 * scaleY;
        float left = centerX - width;
        float top = centerY - height;
        float right = centerX + width;
        float bottom = centerY + height;

        // Stop image moving too far off screen
        if (left > screenWidth - 100 || right < 100 || top > screenHeight - 100 || bottom < 100) {
            return false;
        }

        this.centerX = centerX;
        this.centerY = centerY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;

        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        return true;
    }

    /**
     * Check if the new transform would be OK
     * If so update all values
     */
    private boolean tryPlaceBounds(float centerX, float centerY, float scaleX,
                                   float scaleY, float rotation, float left, float right,
                                   float top, float bottom) {
        // When all four bounds are 0, they are derived from the centre and scale as tryPlace does.
        // Otherwise the given box is stored as it is, with no check that it matches the centre or
        // scale.
        float width = imageWidth / 2 * scaleX;
        float _height = imageHeight  / 2 * scaleY;

        if (left == 0 && right == 0 && top == 0 && bottom == 0) {
            left = centerX - width;
            top = centerY - _height;
            right = centerX + width;
            bottom = centerY + _height;
        }

        // Stop image moving too far off screen
        if (left > screenWidth - 100 || right < 100 || top > screenHeight - 100 || bottom < 100) {
            return false;
        }

        this.centerX = centerX;
        this.centerY = centerY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;

        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;

        return true;
    }

    /**
     * In landscape the longer display side becomes the width, and in portrait the shorter,
     * whatever order DisplayMetrics reports them in.
     */
    private void updateScreenSize(Resources res) {
        DisplayMetrics met = res.getDisplayMetrics();
        screenWidth = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? Math.max(met.widthPixels, met.heightPixels)
                : Math.min(met.widthPixels, met.heightPixels);
        screenHeight = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? Math.min(met.widthPixels, met.heightPixels)
                : Math.max(met.widthPixels, met.heightPixels);

    }

    /**
     * Recalculate position and sizes and sanity check
     */
    public void refresh(Resources res) {
        // After the first layout, this keeps the current centre and scale and only pulls the
        // centre back when the old box lies off screen. It then always places with rotation 0.
        float _centerX, _centerY, _scaleX, _scaleY;
        updateScreenSize(res);
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        if (firstLayout) {
            _centerX = screenWidth / 2;
            _centerY = screenHeight / 2;
            // The scale is the ratio of the larger screen side to the larger image side, times a
            // random value times 0.3, plus 0.2. For a 1920-high screen and a 960x960 image, this
            // is 2 times [0, 0.3) plus 0.2, a value in [0.2, 0.8).
            float scale = (float) (Math.max(screenWidth, (float) screenHeight)
                    / Math.max(imageWidth, imageHeight) * Math.random() * .3 + .2);
            _scaleX = scale;
            _scaleY = scale;

            firstLayout = false;
        } else {
            _centerX = centerX;
            _centerY = centerY;
            _scaleX = scaleX;
            _scaleY = scaleY;
            // These checks use the box from the previous placement, for example after a screen
            // rotation narrows the width. The centre is moved to 100 pixels from the edge.
            if (right < 100)
                _centerX = 100;
            else if (left > screenWidth - 100)
                _centerX = screenWidth - 100;
            if (bottom < 100)
                _centerY = 100;
            else if (top > screenHeight - 100)
                _centerY = screenHeight - 100;
        }

        // The result is ignored, so a refused placement keeps the earlier values.
        tryPlace(_centerX, _centerY, _scaleX, _scaleY, 0);

    }

    /**
     * Places the bitmap centred on the given rectangle
     */
    public void refreshAroundRect(Resources res,RectF background) {

        // The box is the bitmap's own pixel size centred on the rectangle. A 400x300 bitmap on a
        // centre of (500, 600) gives 300 to 700 across and 450 to 750 down.
        float right = background.centerX() + ((bitmap.getWidth() / 2));
        float bottom = background.centerY() + ((bitmap.getHeight() / 2));
        float left = background.centerX() - ((bitmap.getWidth() / 2));
        float top = background.centerY() - ((bitmap.getHeight() / 2));
        float _centerX, _centerY;
        _centerX = background.centerX();

        _centerY = background.centerY();

        updateScreenSize(res);
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        // On later calls only the centre is clamped, while the box passed below stays centred on
        // the rectangle.
        if (firstLayout) {
            firstLayout = false;
        } else {
            if (right < 100)
                _centerX = 100;
            else if (left > screenWidth - 100)
                _centerX = screenWidth - 100;
            if (bottom < 100)
                _centerY = 100;
            else if (top > screenHeight - 100)
                _centerY = screenHeight - 100;
        }
        // A scale of 0 is passed, so getScaleX and getScaleY report 0 after this placement, and
        // rotation is reset to 0.
        tryPlaceBounds(_centerX, _centerY, 0, 0, 0, left, right, top, bottom);

    }

    /**
     * Places the bitmap centred on the given rectangle and clips it to the path
     */
    public void refreshAroundPath(Resources res, RectF background, Path path) {
        // The path is stored before placement, so it is kept for clipping and hit tests even when
        // placement is refused.
        this.path = path;
        float right = background.centerX() + ((bitmap.getWidth() / 2));
        float bottom = background.centerY() + ((bitmap.getHeight() / 2));
        float left = background.centerX() - ((bitmap.getWidth() / 2));
        float top = background.centerY() - ((bitmap.getHeight() / 2));
        float _centerX, _centerY;
        _centerX = background.centerX();

        _centerY = background.centerY();

        updateScreenSize(res);
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        if (firstLayout) {
            firstLayout = false;
        } else {
            if (right < 100)
                _centerX = 100;
            else if (left > screenWidth - 100)
                _centerX = screenWidth - 100;
            if (bottom < 100)
                _centerY = 100;
            else if (top > screenHeight - 100)
                _centerY = screenHeight - 100;
        }
        tryPlaceBounds(_centerX, _centerY, 0, 0, 0, left, right, top, bottom);

    }

    public void draw(Canvas canvas) {
        canvas.save();
        float _centerX = (right + left) / 2;
        float _centerY = (bottom + top) / 2;
        // With no bitmap, the canvas is pointed at a new blank 240x320 bitmap and nothing is
        // drawn.
        if (bitmap == null) {
            canvas.setBitmap(Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888));
        } else {

            // The destination is the box truncated to whole pixels.
            Rect dst = new Rect((int) left, (int) top, (int) right, (int) bottom);
            if (clipToPath && path != null) {
                // The clip is set before rotating, so the path stays in unrotated screen
                // coordinates.
                canvas.clipPath(path);
            }
            // Rotation is applied about the box centre, with radians converted to degrees.
            canvas.translate(_centerX, _centerY);
            canvas.rotate(rotation * 180 / (float) Math.PI);
            canvas.translate(-_centerX, -_centerY);
            // The border is drawn before the bitmap, which covers its middle and leaves a
            // borderWidth-pixel white edge.
            if (isSelected()) {
                Paint p = new Paint();
                p.setColor(Color.WHITE);
                Rect border = new Rect((int) left - borderWidth, (int) top - borderWidth, (int) right + borderWidth, (int) bottom + borderWidth);
                canvas.drawRect(border, p);
            }

            Paint pnt = new Paint();
            pnt.setStrokeWidth(20);
            pnt.setColor(Color.GRAY);
            canvas.drawBitmap(bitmap, null, dst, paint);

            canvas.restore();
        }
    }

    public void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean b) {
        this.selected = b;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * With clipping on, the hit test uses the path region, limited to the path's bounds rounded to
     * whole pixels. Otherwise it uses the unrotated box.
     */
    public boolean containsPoint(float x, float y) {
        if (clipToPath) {
            Region region = new Region();
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
            return region.contains((int) x, (int) y);
        }
        // The edges count as inside: with a box from 400 to 600, x = 600 is a hit.
        if (x < left)
            return false;
        if (x > right)
            return false;
        if (y < top)
            return false;
        if (y > bottom)
            return false;

        return true;
    }

    /**
     * The transform is stored even when tryPlace refuses it. With flags at its starting value of
     * 1, both axes take getScaleX, which gives uniform scaling.
     */
    public boolean applyTransform(TransformState transform) {
        this.transform = transform;
        return tryPlace(transform.getCenterX(), transform.getCenterY(),
                (flags & 2) != 0 ? transform.getScaleY() : transform.getScaleX(),
                (flags & 2) != 0 ? transform.getScaleZ() : transform.getScaleX(),
                transform.getRotation());
    }

    public float getCenterX() {
        return centerX;
    }

    public void setClipToPath(boolean f) {
        this.clipToPath = f;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getRotation() {
        return rotation;
    }

    public String getLabel() {
        return label;
    }

    public Path getPath() {
        return path;
    }

    public boolean isLocked() {
        return locked;
    }

    public TransformState getTransform() {
        return transform;
    }
}
