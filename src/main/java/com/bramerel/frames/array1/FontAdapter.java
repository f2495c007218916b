package com.bramerel.frames.array1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obdeMex.waterfalldual.photo.frames.couple.R;

/**
 * Lists fonts stored under the assets folder, drawing each cell's text in its own typeface. The
 * asset path is kept as the cell's tag, and FontClickListener passes it on to the listener's
 * applyFont.
 */
public class FontAdapter extends BaseAdapter {

	Context context;
	ImageSelectListener listener;

	private int columns;
	private String[] fontPaths;

	public FontAdapter(final Context context, final int columns,
			final String[] paths, final ImageSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.columns = columns;
		fontPaths = paths;
	}

	@Override
	public int getCount() {
		return fontPaths.length;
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
		// A fresh cell is inflated on every call, so the typeface below is also loaded again each
		// time a row is shown.
		v = LayoutInflater.from(context)
				.inflate(R.layout.helping_txt3, parent, false);

		// Show the sample text in the font from the assets folder
		final TextView textv = (TextView) v.findViewById(R.id.item_name1);
		// The asset path is stored as the tag because FontClickListener reads it back from there
		// on click.
		textv.setTag(fontPaths[position]);
		// Paths are relative to the assets folder; a path that names no font asset fails here
		// while the row is being built.
		textv.setTypeface(Typeface.createFromAsset(context.getAssets(),
				fontPaths[position]));
		textv.setOnClickListener(new FontClickListener(this, textv));
		return v;
	}

}
