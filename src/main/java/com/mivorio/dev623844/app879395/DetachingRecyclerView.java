/*
 * RecyclerView that drops its adapter when removed from the window; swapAdapter with true removes
 * and recycles the current item views, so the detached list no longer holds the adapter or its
 * views.
 */
package com.mivorio.dev623844.app879395;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class DetachingRecyclerView extends RecyclerView {
    public DetachingRecyclerView(Context context) {
        super(context);
    }

    public DetachingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetachingRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        this.swapAdapter(null, true);
    }
}
