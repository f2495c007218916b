/*
 * Activity that decodes the image named by the "inputpath" extra, shows it in a GPUImageView and
 * offers twenty-five filter buttons. At startup generateFilterThumbnails renders every filter on a
 * 100 by 100 copy of the image, adds a white border and sets the result as that button's
 * background. applyFilter swaps the live filter, builds a FilterAdjuster for it and resets the
 * intensity seek bar to 50. The listeners created in onCreate each receive this activity. When a
 * save completes, returnSavePath hands the saved path back to the caller and closes the screen.
 */
package com.bramerel.frames.array1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obdeMex.waterfalldual.photo.frames.couple.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * Implements SaveResultListener so that save code holding this activity can report the finished
 * file through returnSavePath.
 */
public class Frame_Editor extends Activity implements SaveResultListener {

	/**
	 * Filled from the display metrics in onCreate and used only as the target size when decoding
	 * the source image.
	 */
	private Point screenSize;
	
	/**
	 * Gets a touch listener rather than a click listener, so it can react to both press and
	 * release.
	 */
	private ImageView compareView;
	/**
	 * Package-private and initially invisible. It holds the unfiltered source bitmap.
	 */
	ImageView filterPreviewView;

	/**
	 * An offscreen GPUImage used only to render the button thumbnails. One instance is reused for
	 * all twenty-five filters by resetting its filter each time.
	 */
	private GPUImage imageFilterHelper;
	/**
	 * Decoded once in onCreate. It feeds the live GPUImageView, the preview ImageView and the
	 * thumbnail source.
	 */
	private Bitmap sourceBitmap;
	/**
	 * Scratch reference that each thumbnail step overwrites. Every earlier thumbnail stays alive
	 * through the BitmapDrawable set on its button.
	 */
	private Bitmap filteredBitmap;
	

	/**
	 * One field per filter button, twenty-five in all, bound to btn_editor_1 through btn_editor_25
	 * in onCreate.
	 */
	private Button levelsFilterMinButton;
	private Button colorBalanceButton;
	private Button falseColorButton;
	private Button toonButton;
	private Button rgbDilationButton;
	private Button kuwaharaButton;
	private Button dilationButton;
	private Button gaussianBlurButton;
	private Button lookupAmatorkaButton;
	private Button toneCurveButton;
	private Button vignetteButton;
	private Button bulgeDistortionButton;
	private Button exposureButton;
	private Button swirlButton;
	
	private Button whiteBalanceButton;
	private Button monochromeButton;
	private Button rgbButton;
	private Button highlightShadowButton;
	private Button embossButton;
	private Button posterizeButton;
	private Button gammaButton;
	
	private Button sepiaButton;
	private Button hueButton;
	private Button grayscaleButton;
	private Button pixelationButton;
	
	private ImageView submitView;
	/**
	 * Package-private, so code outside this class that holds the activity can reach the live view.
	 */
	GPUImageView gpuImageView;

	/**
	 * Null until the first applyFilter call. After that it always names the filter currently set
	 * on gpuImageView.
	 */
	private jp.co.cyberagent.android.gpuimage.GPUImageFilter currentFilter;
	private SeekBar intensitySeekBar;

	private RelativeLayout pictureLayout ;
	private Animation borderAnimation ;

	/**
	 * Rebuilt on every accepted filter change, so it always wraps currentFilter.
	 */
	FilterAdjuster filterAdjuster;
	private TextView editPicturesText;

	// Returns a copy of src surrounded by a solid border of the given width and color.
	private Bitmap addColorBorder(Bitmap src, int borderWidth, int color) {

		// Each side grows by twice the border, so the 100 by 100 thumbnails with a 3 pixel border
		// become 106 by 106. The source's pixel config is kept.
		Bitmap result = Bitmap.createBitmap(src.getWidth() + (borderWidth * 2),
				src.getHeight() + (borderWidth * 2), src.getConfig());

		Canvas canvas = new Canvas(result);

		// The whole canvas is filled with the border color first. The source is then drawn over
		// it, offset by borderWidth, so only a strip of that width stays visible on each side.
		canvas.drawColor(color);
		canvas.drawBitmap(src, borderWidth, borderWidth, null);
		
		return result;
	}

	// Switches to the given filter unless a filter of the same class is already active.
	void applyFilter(jp.co.cyberagent.android.gpuimage.GPUImageFilter filter) {
	
		// The first call is accepted whatever filter is passed. After that, only a non-null filter
		// of a different class replaces the current one. Picking the same filter type again does
		// nothing, so its seek bar setting is not reset; passing null never clears an active
		// filter.
		if (currentFilter == null
				|| (filter != null && !currentFilter.getClass().equals(
						filter.getClass()))) {

			currentFilter = filter;
			gpuImageView.setFilter(currentFilter);
		
			// The adjuster decides through isAdjustable whether the seek bar is shown at all.
			filterAdjuster = new FilterAdjuster(currentFilter);
			intensitySeekBar.setVisibility(filterAdjuster.isAdjustable() ? View.VISIBLE
					: View.GONE);
			// Every newly chosen filter starts from the middle setting. That value is pushed
			// through the adjuster at once, so the picture matches the seek bar before the user
			// touches it.
			intensitySeekBar.setProgress(50);
			filterAdjuster.adjust(intensitySeekBar.getProgress());
			// Needed so the view redraws with the filter parameters that were just set.
			gpuImageView.requestRender();
		}
	}

	 /**
	  * Uses the full display size in pixels from the resources, not the size of this window.
	  */
	 private Point getScreenSize() {
	 DisplayMetrics dm = getResources().getDisplayMetrics();
	 Point screen_dim = new Point(dm.widthPixels, dm.heightPixels);
	 return screen_dim;
	 }
	
	 
	 // Renders a bordered thumbnail preview of each filter as the background of its button.
	 @SuppressLint("NewApi")
	public void generateFilterThumbnails() {
		// Scales and center-crops the source to exactly 100 by 100. That one small bitmap is
		// shared by all twenty-five renders, which keeps them cheap.
		Bitmap sourceBitmapThumbnail = ThumbnailUtils.extractThumbnail(
				sourceBitmap, 100, 100);

		imageFilterHelper = new GPUImage(this.getApplicationContext());
		// Each block follows the same pattern: set the filter on the offscreen helper, render the
		// thumbnail, add a 3 pixel white border and set the result as the button background.
		imageFilterHelper.setFilter(FilterTools.createFilterForType(this, FilterType.SEPIA));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);

		
		// setBackground only exists from API 16, so older devices fall back to
		// setBackgroundDrawable. The NewApi lint suppression on this method relies on this check.
		if (Build.VERSION.SDK_INT < 16) {
			sepiaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		} else {
			sepiaButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
		}
		
		// Reassigning filteredBitmap does not affect the sepia button, which keeps its own
		// drawable.
		imageFilterHelper.setFilter(FilterTools.createFilterForType(this, FilterType.HUE));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			hueButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			hueButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}

		imageFilterHelper
				.setFilter(FilterTools.createFilterForType(this, FilterType.PIXELATION));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			pixelationButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			pixelationButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}

		imageFilterHelper
				.setFilter(FilterTools.createFilterForType(this, FilterType.GRAYSCALE));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			grayscaleButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			grayscaleButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}

		imageFilterHelper.setFilter(FilterTools.createFilterForType(this, FilterType.GAMMA));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			gammaButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			gammaButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}

		imageFilterHelper
				.setFilter(FilterTools.createFilterForType(this, FilterType.POSTERIZE));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			posterizeButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			posterizeButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}

		// The blocks run in the same order as the buttons are found in onCreate, so the n-th block
		// paints btn_editor_n.
		imageFilterHelper.setFilter(FilterTools.createFilterForType(this, FilterType.EMBOSS));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		  
		if (Build.VERSION.SDK_INT < 16) {
			embossButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			embossButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}
		
		imageFilterHelper
				.setFilter(FilterTools.createFilterForType(this, FilterType.HIGHLIGHT_SHADOW));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			highlightShadowButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			highlightShadowButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}
		
		imageFilterHelper
				.setFilter(FilterTools.createFilterForType(this, FilterType.RGB));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			rgbButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			rgbButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}
		
		imageFilterHelper.setFilter(FilterTools.createFilterForType(this, FilterType.MONOCHROME));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			monochromeButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			monochromeButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}
		
		imageFilterHelper
				.setFilter(FilterTools.createFilterForType(this, FilterType.WHITE_BALANCE));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			whiteBalanceButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			whiteBalanceButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}
		
		imageFilterHelper
				.setFilter(FilterTools.createFilterForType(this, FilterType.VIGNETTE));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			vignetteButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			vignetteButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}
		
		imageFilterHelper
				.setFilter(FilterTools.createFilterForType(this, FilterType.TONE_CURVE));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			toneCurveButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			toneCurveButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}
		
		// Only the filter type changes between blocks. The helper, the thumbnail source and the 3
		// pixel white border are the same every time.
		imageFilterHelper
				.setFilter(FilterTools.createFilterForType(this, FilterType.LOOKUP_AMATORKA));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			lookupAmatorkaButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			lookupAmatorkaButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}
		
		imageFilterHelper
				.setFilter(FilterTools.createFilterForType(this, FilterType.GAUSSIAN_BLUR));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			gaussianBlurButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			gaussianBlurButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}
		
		imageFilterHelper.setFilter(FilterTools.createFilterForType(this, FilterType.DILATION));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			dilationButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			dilationButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}

		imageFilterHelper.setFilter(FilterTools.createFilterForType(this, FilterType.KUWAHARA));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			kuwaharaButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			kuwaharaButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}
		
		imageFilterHelper
				.setFilter(FilterTools.createFilterForType(this, FilterType.RGB_DILATION));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			rgbDilationButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			rgbDilationButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}
		
		imageFilterHelper.setFilter(FilterTools.createFilterForType(this, FilterType.TOON));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			toonButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			toonButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}
		
		imageFilterHelper
				.setFilter(FilterTools.createFilterForType(this, FilterType.BULGE_DISTORTION));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			bulgeDistortionButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			bulgeDistortionButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}
		
		imageFilterHelper
				.setFilter(FilterTools.createFilterForType(this, FilterType.EXPOSURE));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			exposureButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			exposureButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}
		
		// A fresh BitmapDrawable wraps each result, so no two buttons share a drawable object.
		imageFilterHelper.setFilter(FilterTools.createFilterForType(this, FilterType.SWIRL));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			swirlButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			swirlButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}
		
		imageFilterHelper
				.setFilter(FilterTools.createFilterForType(this, FilterType.FALSE_COLOR));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			falseColorButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			falseColorButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}
		
		imageFilterHelper
				.setFilter(FilterTools.createFilterForType(this, FilterType.COLOR_BALANCE));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			colorBalanceButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			colorBalanceButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}
		
		// Last of the twenty-five thumbnails. A new button needs its own block here as well as a
		// findViewById and listener line in onCreate.
		imageFilterHelper
				.setFilter(FilterTools.createFilterForType(this, FilterType.LEVELS_FILTER_MIN));
		filteredBitmap = imageFilterHelper.getBitmapWithFilterApplied(sourceBitmapThumbnail);
		filteredBitmap = addColorBorder(filteredBitmap, 3, Color.WHITE);
		
		if (Build.VERSION.SDK_INT < 16) {
			levelsFilterMinButton.setBackgroundDrawable(new BitmapDrawable(
					getResources(), filteredBitmap));
		} else {
			levelsFilterMinButton.setBackground(new BitmapDrawable(
					getResources(), filteredBitmap));
		}
	}	

	@Override
	public void returnSavePath(String path) {
		// The result carries the path under the key "savepath". setResult must come before finish
		// so that the starting activity receives it with RESULT_OK.
		final Intent resultIntent = new Intent();
		resultIntent.putExtra("savepath", path);
		setResult(RESULT_OK, resultIntent);
		finish();
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; requesting them afterwards
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.frame_editor);
		
		// Hidden here and made visible again just before its animation starts further down.
		pictureLayout = (RelativeLayout) findViewById(R.id.linselectpicture1);
		pictureLayout.setVisibility(View.INVISIBLE);		
		gpuImageView = (GPUImageView) findViewById(R.id.filterclassview);
		submitView = (ImageView) findViewById(R.id.btn_submit);
		intensitySeekBar = (SeekBar) findViewById(R.id.seekbar1);
		// The progress is set before any filter exists. applyFilter sets it to 50 again whenever
		// it switches filters.
		intensitySeekBar.setProgress(50);
		editPicturesText = (TextView)findViewById(R.id.editpictures);
		compareView = (ImageView)findViewById(R.id.btn_comapre);
		
		filterPreviewView = (ImageView)findViewById(R.id.img_apply_filter);
		
		sepiaButton = (Button) findViewById(R.id.btn_editor_1);
		hueButton = (Button) findViewById(R.id.btn_editor_2);
		pixelationButton = (Button) findViewById(R.id.btn_editor_3);
		grayscaleButton = (Button) findViewById(R.id.btn_editor_4);
		gammaButton = (Button) findViewById(R.id.btn_editor_5);
		posterizeButton = (Button) findViewById(R.id.btn_editor_6);
		embossButton = (Button) findViewById(R.id.btn_editor_7);
		highlightShadowButton = (Button) findViewById(R.id.btn_editor_8);
		rgbButton = (Button) findViewById(R.id.btn_editor_9);
		monochromeButton = (Button) findViewById(R.id.btn_editor_10);
		whiteBalanceButton = (Button) findViewById(R.id.btn_editor_11);
		vignetteButton = (Button) findViewById(R.id.btn_editor_12);
		toneCurveButton = (Button) findViewById(R.id.btn_editor_13);
		lookupAmatorkaButton = (Button) findViewById(R.id.btn_editor_14);
		gaussianBlurButton = (Button) findViewById(R.id.btn_editor_15);
		dilationButton = (Button) findViewById(R.id.btn_editor_16);
		kuwaharaButton = (Button) findViewById(R.id.btn_editor_17);
		rgbDilationButton = (Button) findViewById(R.id.btn_editor_18);
		toonButton = (Button) findViewById(R.id.btn_editor_19);
		bulgeDistortionButton = (Button) findViewById(R.id.btn_editor_20);
		exposureButton = (Button) findViewById(R.id.btn_editor_21);
		swirlButton = (Button) findViewById(R.id.btn_editor_22);
		falseColorButton = (Button) findViewById(R.id.btn_editor_23);
		colorBalanceButton = (Button) findViewById(R.id.btn_editor_24);
		levelsFilterMinButton = (Button) findViewById(R.id.btn_editor_25);
		
		// The animation is loaded here and started on pictureLayout below.
		borderAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.white_border_8);
		
		pictureLayout.setVisibility(View.VISIBLE);

		pictureLayout.startAnimation(borderAnimation);

		
		screenSize = getScreenSize();
		
		String path = getIntent().getStringExtra("inputpath");

		// The decode uses the screen width and height as its target size. Every later step reads
		// sourceBitmap, so it must succeed before the view is set up.
		sourceBitmap = BitmapUtils.decodeSampledBitmap(Frame_Editor.this,
				screenSize.x, screenSize.y, true, null, path);

		// The ratio is width over height; for example, a 1600 by 1200 image gives about 1.333, so
		// the view keeps the picture's proportions.
		gpuImageView.setRatio((float) sourceBitmap.getWidth()
				/ sourceBitmap.getHeight());
		gpuImageView.setImage(sourceBitmap);
		
		// The preview view gets the unfiltered source but stays invisible.
		filterPreviewView.setImageBitmap(sourceBitmap);
		filterPreviewView.setVisibility(View.INVISIBLE);
				
		// Must run after sourceBitmap is decoded and after every button field is looked up,
		// because it reads the image and writes to all twenty-five buttons.
		generateFilterThumbnails();

		// Each listener is constructed with this activity, giving it access to applyFilter and the
		// package-private views.
		sepiaButton.setOnClickListener(new SepiaClickListener(this));
		hueButton.setOnClickListener(new HueClickListener(this));
		pixelationButton.setOnClickListener(new PixelationClickListener(this));
		grayscaleButton.setOnClickListener(new GrayscaleClickListener(this));
		gammaButton.setOnClickListener(new GammaClickListener(this));
		posterizeButton.setOnClickListener(new PosterizeClickListener(this));
		embossButton.setOnClickListener(new EmbossClickListener(this));
		highlightShadowButton.setOnClickListener(new HighlightShadowClickListener(this));
		rgbButton.setOnClickListener(new RgbClickListener(this));
		monochromeButton.setOnClickListener(new MonochromeFilterClickListener(this));
		whiteBalanceButton.setOnClickListener(new WhiteBalanceClickListener(this));
		vignetteButton.setOnClickListener(new VignetteClickListener(this));
		toneCurveButton.setOnClickListener(new ToneCurveClickListener(this));
		lookupAmatorkaButton.setOnClickListener(new LookupAmatorkaClickListener(this));
		gaussianBlurButton.setOnClickListener(new GaussianBlurClickListener(this));
		dilationButton.setOnClickListener(new DilationClickListener(this));
		kuwaharaButton.setOnClickListener(new KuwaharaClickListener(this));
		rgbDilationButton.setOnClickListener(new RgbDilationClickListener(this));
		toonButton.setOnClickListener(new ToonFilterClickListener(this));
		bulgeDistortionButton.setOnClickListener(new BulgeDistortionClickListener(this));
		exposureButton.setOnClickListener(new ExposureClickListener(this));
		swirlButton.setOnClickListener(new SwirlClickListener(this));
		falseColorButton.setOnClickListener(new FalseColorClickListener(this));
		colorBalanceButton.setOnClickListener(new ColorBalanceClickListener(this));
		levelsFilterMinButton.setOnClickListener(new LevelsMinClickListener(this));
		// The seek bar listener also receives the activity, so it can reach filterAdjuster, which
		// changes whenever the filter changes.
		intensitySeekBar.setOnSeekBarChangeListener(new FilterSeekBarListener(this));
		submitView.setOnClickListener(new ApplyFilterClickListener(this));

		 // The compare view gets a touch listener, unlike the buttons, which get click listeners.
		 compareView.setOnTouchListener(new ToolbarTouchListener(this));
		
	}

	/**
	 * Adds nothing beyond the superclass. No state is refreshed on resume.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

}
