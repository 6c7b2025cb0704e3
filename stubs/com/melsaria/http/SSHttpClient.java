/*
 * Stand-in for the maker's HTTP library (com.melsaria.http), which no registry serves: a
 * form-encoded UTF-8 POST through the JDK's HttpURLConnection. An HTTP error or a failed
 * connection throws.
 */
package com.melsaria.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class SSHttpClient {

	public Response post(String url, PostParameter[] params) throws IOException {
		StringBuilder body = new StringBuilder();
		for (PostParameter param : params) {
			if (body.length() > 0) {
				body.append('&');
			}
			body.append(URLEncoder.encode(param.name, "UTF-8")).append('=')
					.append(URLEncoder.encode(param.value, "UTF-8"));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type",
				"application/x-www-form-urlencoded; charset=UTF-8");
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.toString().getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = connection.getInputStream()) {
			return new Response(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} finally {
			connection.disconnect();
		}
	}

	public static class Response {
		private final String body;

		Response(String body) {
			this.body = body;
		}

		public String asString() {
			return body;
		}
	}
}
