/*
 * Pads every cell equally on all four sides, so neighbouring cells are a full spacing apart.
 */
package com.mivorio.dev623844.app879395;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the given spacing, in dp, between neighbouring grid cells: half of it on each side of
 * every cell.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

	private final int halfSpacing;

	public GridSpacingDecoration(Context context, float spacingDp) {
		// The dp value is converted to px, halved and rounded: 8 dp at density 2.5 gives 20 px, so
		// 10 px on each side, 20 between cells and only 10 at the grid's outer edge.
		this.halfSpacing = Math.round(spacingDp * context.getResources().getDisplayMetrics().density / 2);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		outRect.set(this.halfSpacing, this.halfSpacing, this.halfSpacing, this.halfSpacing);
	}
}
