/*
 * Finds or attaches the one FrameFragment an activity uses, located by the fixed tag
 * "myFragmentTag". On first attach it creates the fragment, adds it to the given container and
 * wires a FragmentCallback as its listener; later calls only show the existing fragment, so
 * getFragment and attachFragment must keep using the same tag.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.bramerel.frames.base.FrameFragment;
import com.bramerel.frames.base.FrameFragmentListener;

public class FragmentHelper {

    public static FrameFragment getFragment(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Returns null when no fragment with this tag has been added yet.
        FrameFragment frame = (FrameFragment) fm.findFragmentByTag("myFragmentTag");
        return frame;
    }

    public static FrameFragment attachFragment(FragmentActivity activity, int res) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FrameFragment frame = (FrameFragment) fm.findFragmentByTag("myFragmentTag");
        if (frame == null) {
            frame = new FrameFragment();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(res, frame, "myFragmentTag");
            fragmentTransaction.commit();
            // commit only schedules the transaction on the main thread, so the listener is set
            // before the fragment actually attaches.
            frame.setListener(createCallback(activity, frame));
            // Raises the container above its sibling views so the fragment draws on top.
            activity.findViewById(res).bringToFront();
        } else {
            // An existing fragment keeps the listener it got when it was created; here it is only
            // made visible again.
            activity.getSupportFragmentManager().beginTransaction().show(frame).commit();
        }
        return frame;
    }


    public static FrameFragmentListener createCallback(FragmentActivity activity, FrameFragment fragment) {
        return new FragmentCallback(activity, fragment);
    }
}
