/*
 * Fills the background picker grid: two fixed image cells, then colour swatches. The value of each
 * entry becomes its cell's view id, and StickerClickListener reports that id to the listener as
 * the chosen background.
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

public class StickerAdapter extends BaseAdapter {

	Context context;
	ImageSelectListener listener;

	private int columns;
	private int[] stickerIds;

	public StickerAdapter(final Context context, final int columns, final int[] stickerId, final ImageSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.columns = columns;
		stickerIds = stickerId;
	}

	@Override
	public int getCount() {
		return stickerIds.length;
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
		// A fresh cell is inflated on every call and convertView is ignored.
		v = LayoutInflater.from(context).inflate(R.layout.helping_pic,
				parent, false);

		// The first two entries show images, the rest are colours
		final ImageView imgv = (ImageView) v.findViewById(R.id.img8);
		// Positions 0 and 1 still carry their array values as ids, so clicking an image cell
		// reports that entry's value.
		imgv.setId(stickerIds[position]);
		if(position == 0){
			imgv.setImageResource(R.drawable.text_dialog_4);
		} else if(position == 1){
			imgv.setImageResource(R.drawable.text_dialog_3);
		} else {
			// Entries from index 2 onward are used directly as ARGB colour ints.
			imgv.setBackgroundColor(stickerIds[position]);
		}
		imgv.setOnClickListener(new StickerClickListener(this, imgv));
		return v;
	}
}
