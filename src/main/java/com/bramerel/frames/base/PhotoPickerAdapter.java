/*
 * The constructor loads every row of the external images table once, into three parallel lists, so
 * a list index equals a grid position. toggle keeps the ticked positions in the order they were
 * ticked, capped at MAX_TICKED, and getView paints ticked cells green. getTickedIds and
 * getTickedOrientations both read the parallel lists through that same order, so their arrays line
 * up index by index.
 */
package com.bramerel.frames.base;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.image.loader.ImageLoader;
import com.obdeMex.waterfalldual.photo.frames.couple.R;

import java.util.ArrayList;

/**
 * The device's photos from MediaStore (id, orientation and file path); up to two are ticked, in
 * the order they were ticked.
 */
class PhotoPickerAdapter extends BaseAdapter {
    private static final int MAX_TICKED = 2;
    private final Context context;
    private final ArrayList<Long> ids = new ArrayList<>();
    private final ArrayList<Integer> orientations = new ArrayList<>();
    private final ArrayList<String> paths = new ArrayList<>();
    private final ArrayList<Integer> ticked = new ArrayList<>();

    PhotoPickerAdapter(Context context) {
        this.context = context;
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.ORIENTATION,
                        MediaStore.Images.Media.DATA}, null, null, null);
        // Column indices 0, 1 and 2 follow the projection order: id, orientation, then file path.
        while (cursor.moveToNext()) {
            ids.add(cursor.getLong(0));
            orientations.add(cursor.getInt(1));
            paths.add(cursor.getString(2));
        }
        cursor.close();
    }

    void toggle(int position) {
        if (ticked.contains(position)) {
            // The Integer cast selects remove(Object); a plain int would call remove(int) and drop
            // the entry at that index instead. Example: with ticked [3, 7], toggling 5 does
            // nothing because two are already ticked; toggling 3 leaves [7], and toggling 5 then
            // gives [7, 5].
            ticked.remove((Integer) position);
        } else if (ticked.size() < MAX_TICKED) {
            ticked.add(position);
        }
        // Redraws the grid so getView repaints the green background of every ticked cell.
        notifyDataSetChanged();
    }

    long[] getTickedIds() {
        long[] result = new long[ticked.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(ticked.get(i));
        }
        return result;
    }

    int[] getTickedOrientations() {
        int[] result = new int[ticked.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = orientations.get(ticked.get(i));
        }
        return result;
    }

    @Override
    public int getCount() {
        return ids.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is the MediaStore id, not the position.
        return ids.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.helping_pic, parent, false);
        ImageView img = (ImageView) v.findViewById(R.id.img8);
        // A ticked photo is framed in green.
        img.setBackgroundColor(ticked.contains(position) ? Color.GREEN : Color.TRANSPARENT);
        ImageLoader.with(context).load(paths.get(position)).into(img);
        return v;
    }
}
