/*
 * Exercises the paged loading in RemoteBaseActivity against local XML files. A subclass maps page
 * N to a file URL, builds a LoadXmlThread with an ItemXmlHandler, and records every message that
 * reaches disposeMessage. The test writes page 1 and expects a WHAT_RELOAD message carrying the
 * parsed rows as maps. It then asks for page 2, which has no file, and expects a message with what
 * 0. After each load the loading dialog must be the latest dialog shown.
 */
package com.melsaria.sk00780;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.melsaria.sk00780.xmlhandler.ItemXmlHandler;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RemoteBaseActivityTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** A caller's screen: page N of its list is the file pageN.xml in {@link #pages}. */
	public static class XmlListActivity extends RemoteBaseActivity {
		/**
		 * Static because Robolectric creates the activity from its class, so the test must set the
		 * folder before buildActivity.
		 */
		static File pages;
		final List<Message> messages = new ArrayList<Message>();
		final List<String> urls = new ArrayList<String>();
		Thread loading;

		@Override
		protected void init() {
		}

		@Override
		protected Thread getLoadThread(int i) {
			String url = new File(pages, "page" + i + ".xml").toURI().toString();
			urls.add(url);
			// Page 1 is tagged WHAT_RELOAD and every later page WHAT_NEXTPAGE, so the what value
			// tells a fresh list from an appended page. A failed load arrives with what 0, as the
			// second half of the test asserts.
			loading = new LoadXmlThread(i == 1 ? WHAT_RELOAD : WHAT_NEXTPAGE, new ItemXmlHandler(), url);
			return loading;
		}

		@Override
		protected void disposeMessage(Message msg) {
			// A copy is kept because the looper may recycle the delivered message after dispatch,
			// which would clear its fields.
			messages.add(Message.obtain(msg));
		}

		@Override
		protected void handleTitleBarEvent(int button) {
		}

		/**
		 * Waits up to 5 s for the worker thread, then runs the main looper's queued tasks so the
		 * posted result reaches disposeMessage. If join times out, the returned message may be an
		 * older one, or get fails on an empty list.
		 */
		Message awaitMessage() throws InterruptedException {
			loading.join(5000);
			shadowOf(Looper.getMainLooper()).idle();
			return messages.get(messages.size() - 1);
		}
	}

	/**
	 * Builds one expected row keyed by the XML element names inside each result.
	 */
	private static Map<String, Object> row(String name, String tel) {
		Map<String, Object> row = new HashMap<String, Object>();
		row.put("name", name);
		row.put("tel", tel);
		return row;
	}

	@Test
	public void loadsPagesOfResultsAndReportsAFailedLoad() throws Exception {
		XmlListActivity.pages = folder.getRoot();
		Files.write(new File(folder.getRoot(), "page1.xml").toPath(), ("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<results><result><name>王</name><tel>8613912345678</tel></result>"
				+ "<result><name>Cruz</name><tel>639171234567</tel></result></results>").getBytes("UTF-8"));
		XmlListActivity activity = Robolectric.buildActivity(XmlListActivity.class).setup().get();

		Message first = activity.awaitMessage();
		assertEquals(RemoteBaseActivity.WHAT_RELOAD, first.what);
		List<Map<String, Object>> expected = new ArrayList<Map<String, Object>>();
		expected.add(row("王", "8613912345678"));
		expected.add(row("Cruz", "639171234567"));
		// List equality compares the maps in order, so rows must come out in document order with
		// exactly the keys name and tel.
		assertEquals(expected, first.obj);
		assertSame(activity.loadingDialog, ShadowDialog.getLatestDialog());

		// page 2 has no file
		activity.loadData();
		assertEquals(0, activity.awaitMessage().what);
		assertEquals(new File(folder.getRoot(), "page2.xml").toURI().toString(), activity.urls.get(1));
		assertSame(activity.loadingDialog, ShadowDialog.getLatestDialog());
	}
}
