/*
 * Shows one web page inside the common title-bar layout. The intent extra "title" labels the bar,
 * and "url" is loaded into the WebView. The left button, labelled with the back string, closes the
 * screen through handleBackAndHomeEvent.
 */
package com.melsaria.sk00780.activity.more;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melsaria.sk00780.BaseActivity;
import com.melsaria.sk00780.R;

/** 以title为标题显示url网页 */
public class MyWebActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setView(R.layout.webview);
		setTitleBar(getString(R.string.main_back), getIntent().getStringExtra("title"), null);
		WebView webView = (WebView) findViewById(R.id.webview);
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// another app.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("url"));
	}

	@Override
	protected void handleTitleBarEvent(int button) {
		handleBackAndHomeEvent(button);
	}
}
