/*
 * Stand-in for the maker's async library (com.melsaria.async), which no registry serves: receives
 * the result of ActivityUtils.doAsync on the UI thread.
 */
package com.melsaria.async;

public interface Callback<T> {
	void onCallback(T result);
}
