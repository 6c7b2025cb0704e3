/*
 * Converts density-independent pixels to whole pixels using the device's display density.
 */
package com.melsaria.sk00780.common;

import android.content.Context;

public class DipUtils {

	// dp转像素
	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
		// 3 dp at density 1.5 gives 4.5 + 0.5 = 5, where plain truncation would give 4.
		return (int) (dpValue * scale + 0.5f);
	}
}
