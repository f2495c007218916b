/*
 * Turns a photo choice made inside a FrameFragment into a launch of the Frame_Main activity, and
 * removes that fragment from its host activity when asked. FragmentHelper builds one of these for
 * each newly created fragment, pairing the host activity with that fragment, so both callbacks act
 * on that pair.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.bramerel.frames.array1.FrameApplication;
import com.bramerel.frames.array1.FrameApplication;
import com.bramerel.frames.array1.Frame_Main;
import com.bramerel.frames.base.FrameFragment;
import com.bramerel.frames.base.FrameFragmentListener;

class FragmentCallback implements FrameFragmentListener {

    final FrameFragment fragment;
    final FragmentActivity activity;

    FragmentCallback(FragmentActivity activity, FrameFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void removeFragment() {
        // Commits a removal on the host's support fragment manager; the fragment removed is the
        // one given at construction, not whichever fragment is on screen.
        this.activity.getSupportFragmentManager().beginTransaction().remove(this.fragment).commit();
    }

    @Override
    public void onPhotosSelected(long[] imageIds, int[] orientation, boolean isScrapBook) {
        Intent intent = new Intent(activity, Frame_Main.class);
        int[] frameIds = null;
        // Zero or one id only shows a toast and starts nothing.
        if (imageIds.length == 0 || (imageIds.length == 1)) {
            Toast.makeText(this.activity, "Please select 2 pictures!!!", Toast.LENGTH_LONG).show();
        } else {
            // With exactly two ids the frame list is taken from the static
            // FrameApplication.frameDrawables, whose first entry becomes the "frame" extra, and
            // the shared static FrameApplication.index is set to 1.
            if (imageIds.length == 2) {
                frameIds = FrameApplication.frameDrawables;
                FrameApplication.index = 1;
            }
            // The "type" extra is FrameApplication.defaultCount whatever the number of photos; the
            // id and orientation arrays and the scrap book flag are passed on as received.
            intent.putExtra("type", FrameApplication.defaultCount);
            intent.putExtra("frame", frameIds[0]);
            intent.putExtra("photo_id_list", imageIds);
            intent.putExtra("photo_orientation_list", orientation);
            intent.putExtra("is_scrap_book", isScrapBook);
            this.activity.startActivity(intent);
        }
    }
}
