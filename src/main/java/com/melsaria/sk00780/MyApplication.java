/*
 * Holds process-wide static values: an application Context and the screen width, height and
 * density dpi. setDisplay writes all three display values in one call. context is not assigned
 * anywhere in this class.
 */
package com.melsaria.sk00780;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {
	public static Context context;
	public static int screenWidth, screenHeight, densityDpi;

	public static void setDisplay(int width, int height, int dpi) {
		screenWidth = width;
		screenHeight = height;
		densityDpi = dpi;
	}
}
