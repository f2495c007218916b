/*
 * Fills a grid with colour swatches and hands each clicked value to an ImageSelectListener through
 * ColorClickListener. The int value of each entry is stored as its cell's view id, and the click
 * listener reads it back from there.
 */
package com.bramerel.frames.array1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obdeMex.waterfalldual.photo.frames.couple.R;

public class ColorAdapter extends BaseAdapter {

	Context context;
	ImageSelectListener listener;

	private int columns;
	private int[] colors;

	public ColorAdapter(final Context context, final int columns,
			final int[] colors, final ImageSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.columns = columns;
		this.colors = colors;
	}

	@Override
	public int getCount() {
		// One cell per array entry; a null array throws here.
		return colors.length;
	}

	@Override
	public Object getItem(final int position) {
		return null;
	}

	@Override
	public long getItemId(final int position) {
		return 0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(final int position, final View convertView,
			final ViewGroup parent) {
		View v;
		// A new cell is inflated on every call and convertView is never reused, which is why the
		// ViewHolder lint warning is suppressed.
		v = LayoutInflater.from(context).inflate(R.layout.helping_pic, parent, false);

		// The first entry shows an image, the rest are colours
		final ImageView imgv = (ImageView) v.findViewById(R.id.img8);
		// Position 0 still carries colors[0] as its id, so clicking the image cell reports that
		// value like any swatch.
		imgv.setId(colors[position]);
		if (position == 0) {
			imgv.setImageResource(R.drawable.text_dialog_3);
		} else {
			imgv.setBackgroundColor(colors[position]);
		}
		imgv.setOnClickListener(new ColorClickListener(this, imgv));
		return v;
	}
}
