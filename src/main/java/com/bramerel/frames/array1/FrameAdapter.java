package com.bramerel.frames.array1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.image.loader.ImageLoader;
import com.obdeMex.waterfalldual.photo.frames.couple.R;

/**
 * Shows frame drawables in a grid, loading each one through ImageLoader. The drawable resource id
 * also serves as the cell's view id, so FrameAdapterClickListener can report the chosen frame to
 * the listener.
 */
public class FrameAdapter extends BaseAdapter {

	Context context;

	ImageSelectListener listener;

	private int columns;

	private int[] frameIds;

	public FrameAdapter(final Context context, final int columns, final int[] frameId, final ImageSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.columns = columns;
		frameIds = frameId;
	}

	@Override
	public int getCount() {
		return frameIds.length;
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

		// A fresh cell is inflated every time and convertView is ignored.
		v = LayoutInflater.from(context).inflate(R.layout.helping_pic, parent,
				false);

		// Load the frame resource into the image view
		final ImageView imgv = (ImageView) v.findViewById(R.id.img8);
		// The resource id set here is the value FrameAdapterClickListener reports when the cell is
		// clicked.
		imgv.setId(frameIds[position]);

		// Loading is handed to ImageLoader by resource id, so the image may appear after the view
		// has been returned.
		ImageLoader.with(context).load(frameIds[position]).into(imgv);
		imgv.setOnClickListener(new FrameAdapterClickListener(this, imgv));
		return v;
	}
}
