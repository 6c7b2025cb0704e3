/*
 * Plain holder for one call-log entry, with one getter and setter per field and no checks.
 * Duration is a long, while name, phone, type and date are all kept as strings. Any field may be
 * null until it is set.
 */
package com.melsaria.sk00780.activity.calllog;

/** 一条通话记录 */
public class CalllogItem {
	private long duration;
	private String name;
	private String phone;
	private String type;
	private String date;

	public long getDuration() {
		return duration;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
