/*
 * Stand-in for the maker's async library (com.melsaria.async), which no registry serves: runs a
 * Callable off the UI thread behind a progress dialog and hands its result to the Callback on the
 * UI thread. A Callable that throws closes the dialog and reaches no Callback.
 */
package com.melsaria.async;

import android.app.Activity;
import android.app.ProgressDialog;

import java.util.concurrent.Callable;

public class ActivityUtils {

	public static <T> void doAsync(final Activity activity, CharSequence title,
			CharSequence message, final Callable<T> callable, final Callback<T> callback) {
		final ProgressDialog dialog = ProgressDialog.show(activity, title, message, true);
		new Thread() {
			@Override
			public void run() {
				try {
					final T result = callable.call();
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							dialog.dismiss();
							callback.onCallback(result);
						}
					});
				} catch (final Exception e) {
					e.printStackTrace();
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							dialog.dismiss();
						}
					});
				}
			}
		}.start();
	}
}
