package com.bramerel.frames.base;

import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Base of the home screen, which opens the photo picker fragment.
 */
public abstract class BaseActivity extends FragmentActivity {

    protected FrameFragment frameFragment;

    protected abstract int getLayoutResId();

    protected abstract int[] getFrameIds();

    protected abstract int getDefaultFrame();

    protected abstract boolean shouldShowAds();

    public abstract void myClickHandler(View v);

    protected abstract void onContentReady();
}
