/*
 * Stand-in for the maker's HTTP library (com.melsaria.http), which no registry serves: one form
 * field of a POST.
 */
package com.melsaria.http;

public class PostParameter {
	final String name;
	final String value;

	public PostParameter(String name, String value) {
		this.name = name;
		this.value = value;
	}
}
