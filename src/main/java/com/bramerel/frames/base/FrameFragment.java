/*
 * Builds the picker view from a grid backed by a PhotoPickerAdapter, plus done and back buttons,
 * and routes all three to this fragment as listener. A grid tap toggles that cell's tick in the
 * adapter. Done passes the adapter's ticked ids and orientations, in tick order, to the
 * FrameFragmentListener with isScrapBook false. Any other click asks the listener to remove the
 * fragment. setListener must be called before either button is pressed.
 */
package com.bramerel.frames.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.obdeMex.waterfalldual.photo.frames.couple.R;

/**
 * The photo picker shown over the home screen: a grid of the device's photos, of which up to two
 * are ticked, a done button that hands them to the listener and a back button.
 */
public class FrameFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    public boolean locked;
    private boolean interactive;
    private FrameFragmentListener listener;
    private PhotoPickerAdapter adapter;

    public void setListener(FrameFragmentListener listener) {
        this.listener = listener;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sub_frame_picker, container, false);
        // A new adapter is made each time the view is created, so ticks do not survive the view
        // being rebuilt.
        adapter = new PhotoPickerAdapter(getActivity());
        GridView grid = (GridView) view.findViewById(R.id.pickeralbum);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
        view.findViewById(R.id.btn_picker_done).setOnClickListener(this);
        view.findViewById(R.id.btn_picker_back).setOnClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.toggle(position);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_picker_done) {
            listener.onPhotosSelected(adapter.getTickedIds(), adapter.getTickedOrientations(), false);
        } else {
            listener.removeFragment();
        }
    }
}
