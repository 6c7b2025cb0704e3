/*
 * Settings-style screen that loads a web page with the device's line number encoded in the query
 * string. It then routes three rows to MyWebActivity. Each row passes a page address under "url"
 * and a heading under "title". The checkver and about rows open the same page with different
 * titles. The title bar has no handled buttons.
 */
package com.melsaria.sk00780.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melsaria.sk00780.BaseActivity;
import com.melsaria.sk00780.R;
import com.melsaria.sk00780.activity.more.MyWebActivity;

public class MoreActivity extends BaseActivity {
	private WebView mWebView;

	private View rl_set_feedback, rl_set_about, rl_set_checkver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setView(R.layout.more);

		setTitleBar(null, "更多", null);
		TelephonyManager tm = (TelephonyManager) getBaseContext()
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Starts empty, so a null TelephonyManager or a thrown exception, such as a missing
		// phone-state permission, sends an empty tel value.
		String telNumber = "";
		if (tm != null) {
			try {
				tm.getDeviceId();
				// getLine1Number may also return null or an empty string when the SIM does not
				// expose it.
				telNumber = tm.getLine1Number();
			} catch (Exception e) {
			}
		}

		rl_set_feedback = findViewById(R.id.rl_set_feedback);
		rl_set_feedback.setOnClickListener(this);
		rl_set_checkver = findViewById(R.id.rl_set_checkver);
		rl_set_checkver.setOnClickListener(this);
		rl_set_about = findViewById(R.id.rl_set_about);
		rl_set_about.setOnClickListener(this);

		mWebView = (WebView) findViewById(R.id.webview);
		// Uri.encode keeps characters such as '+' in the number intact inside the query string.
		mWebView.loadUrl("http://www.portal.example/index.php?m=content&c=index&a=lists&catid=548&tel="+Uri.encode(telNumber)+"&phone=android&version=121112");
		mWebView.setWebChromeClient(new WebChromeClient());
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// an external browser.
		mWebView.setWebViewClient(new WebViewClient());
	}

	@Override
	protected void handleTitleBarEvent(int button) {
	}

	@Override
	protected void checkOtherClick(View sender) {

		// Each branch starts MyWebActivity with its own url and title extras; a click from any
		// other view does nothing.
		if (sender == rl_set_feedback) {			
			
			Intent i = new Intent(MoreActivity.this, MyWebActivity.class);
			i.putExtra("url", "http://www.portal.example/api/mobile_news.htm");
			i.putExtra("title", "使用条款");
			startActivity(i);
		} else if (sender == rl_set_checkver) {
			
			Intent i = new Intent(MoreActivity.this, MyWebActivity.class);
			i.putExtra("url", "http://www.portal.example/api/mobile_help.htm");
			i.putExtra("title", "公告");
			startActivity(i);
			
		} else if (sender == rl_set_about) {
			
			Intent i = new Intent(MoreActivity.this, MyWebActivity.class);
			i.putExtra("url", "http://www.portal.example/api/mobile_help.htm");
			i.putExtra("title", "客服解答");
			startActivity(i);
		}
	}

}
