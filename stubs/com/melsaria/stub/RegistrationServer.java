/*
 * Stand-in for the registration server behind GlobleVar.MY_SDK_URL, which can't be had here: an
 * HTTP server on 127.0.0.1 that takes the POST to /api/tel_sql.php, keeps the tel and phone it was
 * sent and answers with what it registered. The app reaches it when the JVM's http.proxyHost and
 * http.proxyPort point at this server; the app's URL stays as it is.
 */
package com.melsaria.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class RegistrationServer {
	private final HttpServer server;
	public volatile String tel;
	public volatile String phone;

	public RegistrationServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/api/tel_sql.php", this::register);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void register(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			String[] field = pair.split("=", 2);
			form.put(URLDecoder.decode(field[0], "UTF-8"),
					field.length > 1 ? URLDecoder.decode(field[1], "UTF-8") : "");
		}
		tel = form.get("tel");
		phone = form.get("phone");
		byte[] answer = ("<result><tel>" + tel + "</tel><phone>" + phone + "</phone></result>")
				.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}
}
