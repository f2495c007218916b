/*
 * Renders a frame collage and edits it by touch. Drawing runs in layers over the shared items
 * list, and findItem reads the same list from its end to decide which item a touch lands on. While
 * editable, touches add hand-drawn strokes; otherwise they drag, pinch and tap items, with the
 * gesture fields carrying one gesture from its down event to its up event. Bounds holds zeros
 * until both setup and setFrame have supplied a screen size and a frame, because computeBounds
 * returns early without them.
 */
package com.bramerel.frames.array1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The collage: the photos clipped to the frame's slots, the frame over them, the background over
 * that, then stickers and text, then the lines drawn by hand. The frame image is fitted into the
 * screen-sized area; bounds holds its margins there, left and top, and the same again as right and
 * bottom.
 */
public class CollageView extends View {
	/**
	 * Drag threshold in pixels, compared with the sum of horizontal and vertical travel since the
	 * down event.
	 */
	private static final float TOUCH_SLOP = 10;

	public final RectF bounds = new RectF();
	/**
	 * List order is drawing order within each layer, and findItem walks it backwards, so the item
	 * added last wins a touch.
	 */
	private final ArrayList<Object> items = new ArrayList<Object>();
	/**
	 * The last transform that move built for each sticker; removeItem drops an item's entry along
	 * with the item.
	 */
	private final HashMap<Object, TransformState> states = new HashMap<Object, TransformState>();
	private final ArrayList<PathPaint> lines = new ArrayList<PathPaint>();
	private Bitmap frame, background, addPlus;
	private int frameId;
	private Point screenSize;
	private int photoCount;
	private boolean editable;
	private int lineWidth = 10;
	private int lineColor;
	private OnItemActionListener tapListener;
	private OnPairSelectedListener buttonListener;

	/**
	 * Gesture state: the item under the finger, whether the gesture became a drag or pinch, the
	 * down point, the item's starting position and scale, and the two-finger span.
	 */
	private Object touched;
	private boolean moved;
	private float downX, downY, startX, startY, startScale, startSpan;

	public CollageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setup(int frameId, Bitmap addPlusBitmap, Point screenSize) {
		this.frameId = frameId;
		this.addPlus = addPlusBitmap;
		this.screenSize = screenSize;
		computeBounds();
	}

	public void setFrame(Bitmap frame, int id) {
		this.frame = frame;
		this.frameId = id;
		computeBounds();
		invalidate();
	}

	private void computeBounds() {
		if (frame == null || screenSize == null) {
			return;
		}
		// Fits the frame inside the screen, keeping its aspect: a 540 by 540 frame on a 1080 by
		// 1920 screen gives scale min(2, 3.56) = 2, marginX 0 and marginY 420.
		float scale = Math.min((float) screenSize.x / frame.getWidth(), (float) screenSize.y / frame.getHeight());
		float marginX = (screenSize.x - frame.getWidth() * scale) / 2;
		float marginY = (screenSize.y - frame.getHeight() * scale) / 2;
		// Right and bottom repeat the left and top margins, and frameRect subtracts them from the
		// screen size; in the example the frame fills 0, 420 to 1080, 1500.
		bounds.set(marginX, marginY, marginX, marginY);
	}

	private RectF frameRect() {
		// Reads screenSize, so setup must have run before this is called.
		return new RectF(bounds.left, bounds.top, screenSize.x - bounds.right, screenSize.y - bounds.bottom);
	}

	/** The frame bitmap. */
	public Bitmap getImage() {
		return frame;
	}

	/** The frame-shaped background, drawn over the frame. */
	public void setImages(Bitmap background) {
		this.background = background;
		invalidate();
	}

	public void applyDecoration(int resId) {
		setImages(BitmapFactory.decodeResource(getResources(), resId));
	}

	public void addSticker(Object item) {
		items.add(item);
	}

	/**
	 * Places the item added last: a photo centred on its slot path and clipped to it, any other item
	 * around the rect.
	 */
	public void layoutSticker(Context context, RectF rect, Path path) {
		// Acts on the last item, so addSticker must come before this call.
		Object item = items.get(items.size() - 1);
		if (item instanceof PhotoSticker) {
			PhotoSticker sticker = (PhotoSticker) item;
			if (path != null) {
				RectF slot = new RectF();
				path.computeBounds(slot, true);
				sticker.refreshAroundPath(context.getResources(), slot, path);
			} else {
				sticker.refreshAroundRect(context.getResources(), rect);
			}
		} else {
			OverlayItem overlay = (OverlayItem) item;
			// Centres the overlay on the rect: a bitmap 100 wide in a rect centred at x 300 gets
			// posX 250.
			overlay.posX = rect.centerX() - overlay.bitmap.getWidth() / 2f;
			overlay.posY = rect.centerY() - overlay.bitmap.getHeight() / 2f;
			overlay.bounds = new RectF(overlay.posX, overlay.posY,
					overlay.posX + overlay.bitmap.getWidth(), overlay.posY + overlay.bitmap.getHeight());
		}
	}

	/** Centres the sticker added last on the frame image. */
	public void placeDecoration(Context context, boolean centred, int[] imageSize) {
		// The rect passed is the zero-size point at the frame's centre.
		PhotoSticker sticker = (PhotoSticker) items.get(items.size() - 1);
		RectF rect = frameRect();
		sticker.refreshAroundRect(context.getResources(), new RectF(rect.centerX(), rect.centerY(),
				rect.centerX(), rect.centerY()));
	}

	/** The live item list: photos, stickers and text. */
	public ArrayList<Object> getPhoto() {
		return items;
	}

	public void clearPhotos() {
		items.clear();
	}

	public void removeItem(Object item) {
		items.remove(item);
		states.remove(item);
	}

	public TransformState findState(Object item) {
		return states.get(item);
	}

	/** How many slots are filled; they fill in order. */
	public void setPhotoCount(int count) {
		photoCount = count;
		invalidate();
	}

	public int getSlotCount() {
		// One polygon per slot for the current frameId; plusRect indexes the same table by slot.
		return FrameApplication.getFramePolygons(frameId).length;
	}

	/** While editable, the finger draws lines instead of moving items. */
	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public void updateTextSize(int width) {
		lineWidth = width;
	}

	public void setCollageColor(int color) {
		lineColor = color;
	}

	public void setOnTapListener(OnItemActionListener listener) {
		tapListener = listener;
	}

	public void setOnButtonClickListener(OnPairSelectedListener listener) {
		buttonListener = listener;
	}

	private static boolean isPhoto(Object item) {
		// Locked photo stickers count as stickers: they are drawn above the frame and hit-tested
		// in the first pass.
		return item instanceof PhotoSticker && !((PhotoSticker) item).isLocked();
	}

	/** The empty slot's add button, centred on the slot. */
	private RectF plusRect(int slot) {
		float[][] polygon = FrameApplication.getFramePolygons(frameId)[slot];
		// Seeded with the first point so that union cannot pull the origin into the slot box,
		// which is in frame bitmap pixels.
		RectF box = new RectF(polygon[0][0], polygon[0][1], polygon[0][0], polygon[0][1]);
		for (float[] point : polygon) {
			box.union(point[0], point[1]);
		}
		// Frame pixels to screen: a slot centred at 135, 135 with scale 2 and bounds.top 420 puts
		// the button's centre at 270, 690.
		float scale = frameRect().width() / frame.getWidth();
		float x = box.centerX() * scale + bounds.left - addPlus.getWidth() / 2f;
		float y = box.centerY() * scale + bounds.top - addPlus.getHeight() / 2f;
		return new RectF(x, y, x + addPlus.getWidth(), y + addPlus.getHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Unlocked photos are drawn first so the frame is drawn over them.
		for (Object item : items) {
			if (isPhoto(item)) {
				((PhotoSticker) item).draw(canvas);
			}
		}
		if (frame != null) {
			RectF rect = frameRect();
			canvas.drawBitmap(frame, null, rect, null);
			if (background != null) {
				canvas.drawBitmap(background, null, rect, null);
			}
			for (int i = photoCount; i < getSlotCount(); i++) {
				canvas.drawBitmap(addPlus, null, plusRect(i), null);
			}
		}
		// Top layer, in list order: overlays and text, plus locked photo stickers.
		for (Object item : items) {
			if (item instanceof OverlayItem) {
				((OverlayItem) item).draw(canvas);
			} else if (!isPhoto(item)) {
				((PhotoSticker) item).draw(canvas);
			}
		}
		for (PathPaint line : lines) {
			canvas.drawPath(line.getPath(), line.getPaint());
		}
	}

	/** The topmost item under the point, stickers and text before photos; -1 if none. */
	private int findItem(float x, float y) {
		// Pass 0 checks stickers, text and locked photos, and pass 1 checks unlocked photos, so an
		// item above the frame beats a photo under it.
		for (int pass = 0; pass < 2; pass++) {
			for (int i = items.size() - 1; i >= 0; i--) {
				Object item = items.get(i);
				if (isPhoto(item) == (pass == 1) && (item instanceof OverlayItem
						? ((OverlayItem) item).containsPoint(x, y) : ((PhotoSticker) item).containsPoint(x, y))) {
					return i;
				}
			}
		}
		return -1;
	}

	private void tap(float x, float y) {
		int index = findItem(x, y);
		if (index >= 0) {
			tapListener.onItemAction(items.get(index), new TouchPoint(x, y), index);
			return;
		}
		// With no item hit, the first empty slot whose add button holds the point is reported as
		// the pair i, i + 1.
		for (int i = photoCount; frame != null && i < getSlotCount(); i++) {
			if (plusRect(i).contains(x, y)) {
				buttonListener.onPairSelected(i, i + 1);
				return;
			}
		}
	}

	/** Moves the item's centre (an overlay's corner) to x, y and scales a sticker to scale. */
	private void move(Object item, float x, float y, float scale) {
		if (item instanceof PhotoSticker) {
			TransformState state = new TransformState();
			// A fresh state is built from position and scale alone, and it is stored so that
			// findState returns the latest one.
			state.setWithFlags(x, y, true, scale, true, scale, scale, false, 0);
			((PhotoSticker) item).applyTransform(state);
			states.put(item, state);
		} else {
			OverlayItem overlay = (OverlayItem) item;
			// Shifts bounds by the same delta as the corner, so hit-testing follows the overlay.
			overlay.bounds.offset(x - overlay.posX, y - overlay.posY);
			overlay.posX = x;
			overlay.posY = y;
		}
	}

	private static float span(MotionEvent event) {
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		if (editable) {
			// Each down starts a new stroke with its own paint, so later changes to width or
			// colour leave older strokes as drawn.
			if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(lineWidth);
				paint.setColor(lineColor);
				Path path = new Path();
				path.moveTo(x, y);
				lines.add(new PathPaint(path, lineWidth, lineColor, paint));
			} else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
				// Extends the newest stroke using only the primary pointer's position.
				lines.get(lines.size() - 1).getPath().lineTo(x, y);
			}
			invalidate();
			// Returning true keeps the rest of the gesture coming to this view.
			return true;
		}
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				int index = findItem(x, y);
				touched = index >= 0 ? items.get(index) : null;
				moved = false;
				downX = x;
				downY = y;
				if (touched instanceof PhotoSticker) {
					PhotoSticker sticker = (PhotoSticker) touched;
					startX = sticker.getCenterX();
					startY = sticker.getCenterY();
					// A zero scale would keep every pinch result at zero, so 1 is used instead.
					startScale = sticker.getScaleX() == 0 ? 1 : sticker.getScaleX();
				} else if (touched != null) {
					startX = ((OverlayItem) touched).posX;
					startY = ((OverlayItem) touched).posY;
					startScale = 1;
				}
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				startSpan = span(event);
				// A second finger makes the gesture a pinch, so lifting the fingers will not count
				// as a tap.
				moved = true;
				break;
			case MotionEvent.ACTION_MOVE:
				// Once set, moved stays set: dx 6 and dy 5 sum to 11, past the slop of 10, and
				// later small moves stay drags.
				moved |= Math.abs(x - downX) + Math.abs(y - downY) > TOUCH_SLOP;
				if (touched != null && moved) {
					float scale = event.getPointerCount() > 1 && startSpan > 0
							? startScale * span(event) / startSpan : startScale;
					// The finger's travel is added to the start position, so the item keeps its
					// offset from the finger.
					move(touched, startX + x - downX, startY + y - downY, scale);
					invalidate();
				}
				break;
			case MotionEvent.ACTION_UP:
				// A gesture that never passed the slop and never added a finger is a tap at the up
				// point.
				if (!moved) {
					tap(x, y);
				}
				touched = null;
				break;
		}
		return true;
	}
}
