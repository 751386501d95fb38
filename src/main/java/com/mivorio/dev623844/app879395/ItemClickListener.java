/*
 * Callback that receives the position of a tapped item.
 */
package com.mivorio.dev623844.app879395;

public interface ItemClickListener {
	void openPhoto(int position);
}
