/*
 * Rebuilds a LinearLayout of square thumbnail ImageViews, one for each entry of frames. Each view
 * gets its position as its id and a click handler built from the given ImageSelectListener. The
 * frame and thumbnail arrays are static and are only assigned when FrameApplication.index is 1.
 */
package com.bramerel.frames.array1;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obdeMex.waterfalldual.photo.frames.couple.R;

import java.util.ArrayList;

public class ThumbnailBuilder {
    public static ArrayList items = new ArrayList();
    public static int[] frames = null;
    public static int[] thumbnails = null;

    public static void populate(Context context, LinearLayout linearLayout, ImageSelectListener imageSelectListener, int i) {
        // The side of each square comes from the txt_size_3 dimension in pixels, truncated to an
        // int, so 96.7 gives 96.
        int dimension = (int) context.getResources().getDimension(R.dimen.txt_size_3);
        if (linearLayout != null) {
            linearLayout.removeAllViewsInLayout();
        }
        // For any other index, the arrays from the previous call are reused.
        if (FrameApplication.index == 1) {
            frames = FrameApplication.frameDrawables;
            thumbnails = ResourceIds.thumbnailIds;
        }
        // thumbnails must have at least frames.length entries, because both arrays are read with
        // the same index.
        for (int i2 = 0; i2 < frames.length; i2++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            // The margins are 5 px on each side, so two neighbouring thumbnails sit 10 px apart.
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(thumbnails[i2]);
            // The view id equals the position, so the first thumbnail has id 0.
            imageView.setId(i2);
            imageView.setOnClickListener(new OwnerClickListener(imageSelectListener, imageView));
            linearLayout.addView(imageView);
        }
    }
}
