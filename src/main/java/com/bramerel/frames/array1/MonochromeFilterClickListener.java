/*
 * On click, passes the filter FilterTools builds for FilterType.MONOCHROME to the editor's
 * applyFilter, then calls requestRender so the GPU image view redraws.
 */
package com.bramerel.frames.array1;

import android.view.View;

class MonochromeFilterClickListener implements View.OnClickListener {

    MonochromeFilterClickListener(Frame_Editor Editor2) {
		this.editor = Editor2;
	}

	
    final Frame_Editor editor;

	public void onClick(View view)
	  {
	    editor.applyFilter(FilterTools.createFilterForType(this.editor, FilterType.MONOCHROME));
	    editor.gpuImageView.requestRender();
	  }
}
