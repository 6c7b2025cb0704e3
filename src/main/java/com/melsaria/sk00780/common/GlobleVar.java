/*
 * Builds request URLs for the remote API. Public calls get the base URL plus a path. User calls
 * also append the stored sid as a query parameter.
 */
package com.melsaria.sk00780.common;

import android.content.Context;

import com.melsaria.sk00780.MyApplication;

public class GlobleVar {
	
	public static final float SOFT_VERSION=1.0f;
	public static final String SOFT_VER="2";
	public static final String MY_SDK_URL = "http://sdk.example/api/";
	
	
	//登录用户的UserKey
	public static String loginUserKey(){
		return MyApplication.context.getSharedPreferences(
				"com.melsaria.sk00780.config", Context.MODE_PRIVATE).getString(
				"userdata.sid",
				null);
	}
	
	public static String createUserDataXml(String str) {
		// str must already contain a query string, because the sid is joined with "&". If no sid
		// is stored, string concatenation appends the text "null".
		return MY_SDK_URL + str + "&sid=" + loginUserKey();
	}
	
	//公共数据返回
	public static String createPublicDataXml(String str) {
		return MY_SDK_URL + str;
	}

}
