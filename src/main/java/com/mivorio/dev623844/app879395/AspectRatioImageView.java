/*
 * Sizes an ImageView from its drawable's intrinsic aspect ratio, using a mode, an optional
 * ancestor id and two fractions read once from XML attributes in the constructor. onMeasure first
 * works out the usable content box from the incoming measure specs minus padding. It can then
 * shrink that box to a fraction of a named ancestor's size, derives one or both dimensions from
 * the drawable, and hands EXACTLY specs to ImageView's own measuring. Any case it cannot compute
 * falls back to the unchanged specs.
 */
package com.mivorio.dev623844.app879395;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

public class AspectRatioImageView extends ImageView {
	public AspectRatioImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Style values come from defStyleAttr with no default style resource; the TypedArray must
		// be recycled once every attribute is read, as done below.
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView, defStyleAttr, 0);

		// aspectMode is read as bit flags: 1 enables width-driven sizing, 2 enables height-driven
		// sizing, and 3 fits the drawable inside the available box.
		this.useWidthRatio = (a.getInt(R.styleable.AspectRatioImageView_aspectMode, 0) & 1) == 1;
		this.useHeightRatio = (a.getInt(R.styleable.AspectRatioImageView_aspectMode, 0) & 2) == 2;
		// NO_ID means no ancestor cap, and onMeasure checks for that value.
		this.ratioParentId = a.getResourceId(R.styleable.AspectRatioImageView_ratioParent, View.NO_ID);
		// Both fractions default to 1, and a pair of 1s turns the ancestor cap off even when
		// ratioParent is set.
		this.widthRatio = a.getFloat(R.styleable.AspectRatioImageView_widthRatio, 1f);
		this.heightRatio = a.getFloat(R.styleable.AspectRatioImageView_heightRatio, 1f);

		a.recycle();
	}

	private final boolean useWidthRatio;
	private final boolean useHeightRatio;
	private final int ratioParentId;
	private final double widthRatio;
	private final double heightRatio;

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		final int horizontalPadding = this.getPaddingLeft() + this.getPaddingRight();
		final int verticalPadding = this.getPaddingTop() + this.getPaddingBottom();

		// These are doubles so the ratio math below keeps fractions until the final rounding; they
		// go below zero when padding exceeds the spec size.
		double useableWidth = MeasureSpec.getSize(widthMeasureSpec) - horizontalPadding;
		double useableHeight = MeasureSpec.getSize(heightMeasureSpec) - verticalPadding;

		//
		// If not filling in our parent dimensions, then account for the parent
		//
		if(this.ratioParentId != View.NO_ID && (this.widthRatio != 1 || this.heightRatio != 1)) {
			ViewParent p = this.getParent();
			View pv = null;

			// Walks up the parent chain until a View with ratioParentId is found. A non-View
			// parent clears pv, and reaching the root leaves pv as the last View seen, so the id
			// is checked again after the loop.
			while(p != null) {
				if(p instanceof View) {
					pv = (View)p;
					if(pv.getId() == this.ratioParentId) break;
				} else {
					pv = null;
				}

				p = p.getParent();
			}

			if(pv != null && pv.getId() == this.ratioParentId) {
				ViewGroup.LayoutParams params = pv.getLayoutParams();

				if(params != null) {
					// An explicit positive layout size wins; MATCH_PARENT and WRAP_CONTENT are
					// negative, so those fall back to the ancestor's last measured size.
					double sizingWidth = params.width > 0 ? params.width : pv.getMeasuredWidth();
					double sizingHeight = params.height > 0 ? params.height : pv.getMeasuredHeight();

					// For example, an ancestor 1000 px wide with widthRatio 0.5 and 20 px of
					// horizontal padding gives 480, which caps useableWidth only if it is smaller.
					sizingWidth = (sizingWidth * this.widthRatio) - horizontalPadding;
					sizingHeight = (sizingHeight * this.heightRatio) - verticalPadding;

					if(sizingWidth > 0 && useableWidth > sizingWidth) {
						useableWidth = sizingWidth;
					}

					if(sizingHeight > 0 && useableHeight > sizingHeight) {
						useableHeight = sizingHeight;
					}
				}
			}
		}

		Drawable drawable = this.getDrawable();

		if(drawable != null) {
			if(this.useWidthRatio && this.useHeightRatio) {
				double drawableWidth = drawable.getIntrinsicWidth();
				double drawableHeight = drawable.getIntrinsicHeight();

				// Drawables such as plain colors report -1 for intrinsic size, so there is no
				// ratio and default measuring is used.
				if(drawableWidth <= 0 || drawableHeight <= 0) {
					super.onMeasure(widthMeasureSpec, heightMeasureSpec);
					return;
				}

				// Taking the smaller scale keeps the whole drawable inside the box: a 200x100
				// drawable in a 300x300 box gets scaleX 1.5 and scaleY 3, so it measures 300x150
				// plus padding.
				double scaleX = Math.abs(useableWidth / drawableWidth);
				double scaleY = Math.abs(useableHeight / drawableHeight);
				double scaleFactor = Math.min(scaleX, scaleY);

				drawableWidth = (int)(drawableWidth * scaleFactor + 0.5f);
				drawableHeight = (int)(drawableHeight * scaleFactor + 0.5f);

				drawableWidth += horizontalPadding;
				drawableHeight += verticalPadding;

				super.onMeasure(
					MeasureSpec.makeMeasureSpec((int)drawableWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec((int)drawableHeight, MeasureSpec.EXACTLY));
			} else if(this.useWidthRatio) {
				double drawableWidth = drawable.getIntrinsicWidth();
				double drawableHeight = drawable.getIntrinsicHeight();

				if(drawableWidth <= 0) {
					super.onMeasure(widthMeasureSpec, heightMeasureSpec);
					return;
				}

				// Height follows the usable width: a 200x100 drawable at 300 px gives 150 px,
				// rounded by adding 0.5 before truncating, while the width spec passes through
				// unchanged.
				drawableHeight = useableWidth * drawableHeight / drawableWidth;
				drawableHeight = (int)(drawableHeight + 0.5f);

				drawableHeight += verticalPadding;

				super.onMeasure(
					widthMeasureSpec,
					MeasureSpec.makeMeasureSpec((int)drawableHeight, MeasureSpec.EXACTLY));
			} else if(this.useHeightRatio) {
				double drawableWidth = drawable.getIntrinsicWidth();
				double drawableHeight = drawable.getIntrinsicHeight();

				if(drawableHeight <= 0) {
					super.onMeasure(widthMeasureSpec, heightMeasureSpec);
					return;
				}

				// Mirror of the width case: width follows the usable height and the height spec is
				// kept as given.
				drawableWidth = useableHeight * drawableWidth / drawableHeight;
				drawableWidth = (int)(drawableWidth + 0.5f);

				drawableWidth += horizontalPadding;

				super.onMeasure(
					MeasureSpec.makeMeasureSpec((int)drawableWidth, MeasureSpec.EXACTLY),
					heightMeasureSpec);
			} else {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			}
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
