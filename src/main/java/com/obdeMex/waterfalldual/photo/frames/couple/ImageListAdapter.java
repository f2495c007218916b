/*
 * List adapter for Frame_Album that shows one image per path string. addItem appends paths to
 * items. Each getView binds the image at that position and attaches an OpenShareClickListener
 * built from this adapter and the same position.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.image.loader.ImageLoader;

import java.util.ArrayList;

public class ImageListAdapter extends BaseAdapter {

	final Frame_Album album;
	/**
	 * The order of addItem calls fixes each path's position, and getCount is simply its size.
	 */
	ArrayList<String> items = new ArrayList<>();
	private LayoutInflater inflater;

    public ImageListAdapter(Frame_Album albumContext,	Context context) {
		super();
		this.album = albumContext;
		inflater = LayoutInflater.from(context);
	}

	void addItem(String item) {
		items.add(item);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView(final int position, View convertView, ViewGroup parent) {

		// A fresh row is inflated on every call and convertView is ignored, so no recycled view
		// carries an old listener or image.
		View v = inflater.inflate(R.layout.helping_loader, parent, false);

		ImageView img = (ImageView) v.findViewById(R.id.img2);

		img.setOnClickListener(new OpenShareClickListener(this, position));
		// Loading is tied to the album activity, with the path string at this position as the
		// source.
		ImageLoader.with(album).load(items.get(position)).into(img);

		return v;
	}

}
