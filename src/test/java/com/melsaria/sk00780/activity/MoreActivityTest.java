/*
 * Tests the more screen and the web page it opens. The screen's WebView URL carries the phone's
 * line number, URL-encoded, plus fixed phone and version parameters. Each of its three setting
 * rows opens MyWebActivity with a page URL and a title. The opened web screen loads that URL,
 * shows the title and finishes on its back button.
 */
package com.melsaria.sk00780.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.melsaria.sk00780.R;
import com.melsaria.sk00780.activity.more.MyWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

	@Test
	public void morePageCarriesTheLineNumber() {
		TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.TELEPHONY_SERVICE);
		// The leading + must appear as %2B, which shows the number is URL-encoded before it is
		// appended.
		shadowOf(tm).setLine1Number("+8613912345678");
		MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();
		assertEquals("http://www.portal.example/index.php?m=content&c=index&a=lists&catid=548"
				+ "&tel=%2B8613912345678&phone=android&version=121112",
				shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void eachRowOpensItsPage() {
		MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();
		int[] rows = { R.id.rl_set_feedback, R.id.rl_set_checkver, R.id.rl_set_about };
		// Two rows share one page and differ only in title, so the title extra is what tells them
		// apart.
		String[] pages = { "mobile_news.htm", "mobile_help.htm", "mobile_help.htm" };
		String[] titles = { "使用条款", "公告", "客服解答" };
		for (int i = 0; i < rows.length; i++) {
			activity.findViewById(rows[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// intent from its own click.
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(MyWebActivity.class.getName(), started.getComponent().getClassName());
			assertEquals("http://www.portal.example/api/" + pages[i], started.getStringExtra("url"));
			assertEquals(titles[i], started.getStringExtra("title"));
		}
	}

	@Test
	public void webPageShowsItsUrlUnderItsTitle() {
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
		// This row's intent is fed straight into MyWebActivity, so the test covers the exact
		// extras the more screen sends.
		more.findViewById(R.id.rl_set_checkver).performClick();
		Intent intent = shadowOf(more).getNextStartedActivity();
		MyWebActivity activity = Robolectric.buildActivity(MyWebActivity.class, intent).setup().get();
		assertEquals("http://www.portal.example/api/mobile_help.htm",
				shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
		assertEquals("公告", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());

		activity.findViewById(R.id.titleBack).performClick();
		assertTrue(activity.isFinishing());
	}
}
