/*
 * GridLayoutManager that adjusts its column count so that each column's width comes close to a
 * width derived from DeviceInfo. On attach it keeps a weak reference to the RecyclerView and
 * computes a count starting from the constructor count. If the view has no width yet, a one-shot
 * global layout listener recomputes the count after layout. The reference is cleared on detach, so
 * later computations leave the count unchanged.
 */
package com.mivorio.dev623844.app879395;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class ColumnGridLayoutManager
	extends GridLayoutManager
{
	protected int lastSpanCount;
	/**
	 * The count given at construction. Each attach starts from it, so the desired column width
	 * stays the same however often the RecyclerView is attached.
	 */
	protected final int initialSpanCount;
	/**
	 * Weak so the manager does not keep a RecyclerView alive; it starts empty, which makes
	 * computeSpanCount return its input before attach.
	 */
	protected WeakReference<RecyclerView> recyclerViewRef = new WeakReference<>(null);

	@SuppressWarnings("deprecation")
	protected final class SpanCountLayoutListener
		implements ViewTreeObserver.OnGlobalLayoutListener
	{
		private RecyclerView recyclerView;

		public SpanCountLayoutListener(RecyclerView recyclerView) {
			this.recyclerView = recyclerView;
		}

		@Override
		public final void onGlobalLayout() {
			// The listener removes itself first so each deferred recompute runs once; before Jelly
			// Bean only the older removal method exists.
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				this.recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			} else {
				this.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}

			GridLayoutManager layoutManager = (GridLayoutManager)this.recyclerView.getLayoutManager();

			layoutManager.setSpanCount(computeSpanCount(lastSpanCount));
		}
	}

	public ColumnGridLayoutManager(Context context, int spanCount) {
		super(context, spanCount);
		this.initialSpanCount = spanCount;
	}

	protected final int computeSpanCount(final int spanCount) {
		RecyclerView recyclerView = this.recyclerViewRef.get();
		if(recyclerView == null) return spanCount;

		// Zero width means layout has not happened yet, so the given count is returned for now and
		// the listener retries after layout.
		if(recyclerView.getWidth() == 0) {
			recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new SpanCountLayoutListener(recyclerView));
		} else {
			Context context = recyclerView.getContext();
			int desiredWidth, containerWidth;

			//
			// Pick the column count whose column width is closest to the desired width
			//
			if(DeviceInfo.hasFixedColumnWidth(context)) {
				containerWidth = recyclerView.getWidth();
				desiredWidth = DeviceInfo.getGridWidth(context) / spanCount;

				int bestSpanCount = spanCount;
				int bestWidthDiff = Integer.MAX_VALUE;
				int lastWidthDiff = Integer.MAX_VALUE;

				// Tries spanCount through spanCount + 8 and stops once the difference starts
				// growing. For example, spanCount 2, grid width 600 and container 1000 give
				// desired 300: 2 columns are 500 wide (off 200), 3 are 333 (off 33), 4 are 250
				// (off 50) and the loop stops, returning 3.
				for(int i = 0; i < 9; i++) {
					int test = spanCount + i;
					int widthDiff = Math.abs((containerWidth / test) - desiredWidth);

					if(widthDiff < bestWidthDiff) {
						bestWidthDiff = widthDiff;
						bestSpanCount = test;
					} else if(widthDiff > lastWidthDiff) {
						break;
					}

					lastWidthDiff = widthDiff;
				}

				return bestSpanCount;
			}
		}

		return spanCount;
	}

	@Override public void onAttachedToWindow(RecyclerView view) {
		super.onAttachedToWindow(view);
		this.recyclerViewRef = new WeakReference<RecyclerView>(view);

		this.setSpanCount(this.computeSpanCount(this.initialSpanCount));
	}

	@Override public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
		super.onDetachedFromWindow(view, recycler);

		this.recyclerViewRef = new WeakReference<RecyclerView>(null);
	}

	@Override public void setSpanCount(int spanCount) {
		super.setSpanCount(spanCount);

		// Recording every change lets the deferred layout pass start from the latest count.
		this.lastSpanCount = spanCount;
	}
}
