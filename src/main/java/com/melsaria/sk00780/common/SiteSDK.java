/*
 * Posts the given id as "tel", with "phone" fixed to "android", to the tel_sql.php address and
 * returns the response body.
 */
package com.melsaria.sk00780.common;

import com.melsaria.http.PostParameter;
import com.melsaria.http.SSHttpClient;

public class SiteSDK {

	protected SSHttpClient http;

	public SiteSDK() {
		this.http = new SSHttpClient();
	}

	public String userReg(String uid) {

		try {
			return this.http.post(
					GlobleVar.createPublicDataXml("tel_sql.php"),
					new PostParameter[] {
							new PostParameter("tel", uid),
							new PostParameter("phone", "android"),
							
					}).asString();

		} catch (Exception e) {

			e.printStackTrace();
			// Callers get null instead of an exception when any step fails.
			return null;
		}
	}

}
