package com.bramerel.frames.array1;

import android.view.View;
import android.widget.ImageView;

class OwnerClickListener implements View.OnClickListener
{
    private final ImageSelectListener owner;
    private final ImageView imageView;

    OwnerClickListener(final ImageSelectListener owner, final ImageView imageView)
    {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onClick(final View v)
    {
    	// The image view's id is used as an index, so it must lie within ThumbnailBuilder.frames.
    	owner.onFrameSelected(ThumbnailBuilder.frames[imageView.getId()]);
    }
}
