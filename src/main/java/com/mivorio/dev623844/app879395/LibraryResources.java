package com.mivorio.dev623844.app879395;

public final class LibraryResources {

	private LibraryResources() {
	}

	public static final class StyleableAttributes {
		/**
		 * Indices: 0 aspectMode flags, 1 heightRatio, 2 ratioParent, 3 widthRatio.
		 */
		public static final int[] AspectRatioImageView = R.styleable.AspectRatioImageView;
	}
}
