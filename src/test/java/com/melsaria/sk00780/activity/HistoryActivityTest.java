/*
 * Tests the call-history list and the per-number detail screen against a call log of four calls.
 * Two of them share one number and name, one missed call has no name, and the last is another
 * outgoing call. The history screen must show one row per name, newest first. The detail screen
 * must list every call of one number, newest first. Each resume must leave every cursor it queried
 * closed. Rows are built straight from each list's adapter and checked for name, number with
 * duration text, date and type icon.
 */
package com.melsaria.sk00780.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melsaria.sk00780.R;
import com.melsaria.sk00780.activity.calllog.CalllogActivity;
import com.melsaria.stub.PhoneProviders;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

	private static void addCall(String number, String name, int type, int day, long duration) {
		ContentValues call = new ContentValues();
		call.put("number", number);
		call.put("name", name);
		call.put("type", type);
		// Only the day varies, and each call is at noon, so a larger day means a newer call.
		// GregorianCalendar months start at 0, which is why month 2 shows as 03 in the expected
		// dates.
		call.put("date", new GregorianCalendar(2026, 2, day, 12, 0).getTimeInMillis());
		call.put("duration", duration);
		RuntimeEnvironment.getApplication().getContentResolver().insert(CallLog.Calls.CONTENT_URI, call);
	}

	/** The call-log stand-in, keeping each cursor it hands out. */
	public static class KeepingCursors extends PhoneProviders {
		/**
		 * Static because Robolectric creates the provider instance, so tests reach the cursors
		 * through the class. It is cleared before each test so each test counts only its own
		 * queries.
		 */
		static final List<Cursor> cursors = new ArrayList<Cursor>();

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
				String sortOrder) {
			Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
			cursors.add(cursor);
			return cursor;
		}
	}

	@Before
	public void fillCallLog() {
		KeepingCursors.cursors.clear();
		// KeepingCursors is registered under the call-log authority before any addCall, so the
		// test inserts and the activities' queries all go through it.
		Robolectric.setupContentProvider(KeepingCursors.class, CallLog.AUTHORITY);
		addCall("8613912345678", "Wang", CallLog.Calls.INCOMING_TYPE, 5, 125);
		addCall("8613912345678", "Wang", CallLog.Calls.OUTGOING_TYPE, 6, 45);
		// A null name makes the list show the number in the name field, as the second expected row
		// shows.
		addCall("639171234567", null, CallLog.Calls.MISSED_TYPE, 7, 0);
		addCall("13987654321", "Li", CallLog.Calls.OUTGOING_TYPE, 8, 61);
	}

	private static View[] rows(Activity activity) {
		ListView list = (ListView) activity.findViewById(R.id.listview);
		ListAdapter adapter = list.getAdapter();
		View[] rows = new View[adapter.getCount()];
		for (int i = 0; i < rows.length; i++) {
			// A null convertView makes the adapter inflate a fresh row for each position, so rows
			// exist even though the ListView has not laid them out.
			rows[i] = adapter.getView(i, null, list);
		}
		return rows;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static void assertRow(View row, String name, String num, String date, int icon) {
		assertEquals(name, text(row, R.id.textview_calllog_name));
		assertEquals(num, text(row, R.id.textview_calllog_num));
		assertEquals(date, text(row, R.id.textview_calllog_date));
		ImageView type = (ImageView) row.findViewById(R.id.imageview_calllog_type);
		assertEquals(icon, shadowOf(type.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void listsOneRowPerNameAndOpensOrCallsIt() {
		HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
		View[] rows = rows(activity);
		// Four calls become three rows because the two calls sharing a name collapse into their
		// newest one, the day 6 outgoing call of 45 s.
		assertEquals(3, rows.length);
		// Durations render as minutes and seconds, so 61 s becomes 1分1秒. A named row puts the
		// number before the duration text.
		assertRow(rows[0], "Li", "13987654321 通话时间:1分1秒", "03-08", R.drawable.ic_calllog_out);
		// For the unnamed call the number fills the name field, and the number line carries only
		// the duration.
		assertRow(rows[1], "639171234567", "通话时间:0秒", "03-07", R.drawable.ic_calllog_missed);
		assertRow(rows[2], "Wang", "8613912345678 通话时间:45秒", "03-06", R.drawable.ic_calllog_out);

		// Tapping the row's main area opens the detail screen with the row's number and name as
		// extras.
		rows[2].findViewById(R.id.layout_calllog).performClick();
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(CalllogActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("8613912345678", detail.getStringExtra("number"));
		assertEquals("Wang", detail.getStringExtra("name"));

		// Tapping the left part places a call. The dialled number is the row's number after the
		// prefix rule checked in PhoneUtilsTest, with the prefix placed before the country code.
		rows[2].findViewById(R.id.layout_calllog_left).performClick();
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals(Uri.parse("tel:007808613912345678"), call.getData());
	}

	@Test
	public void detailListsOneNumbersCallsNewestFirst() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalllogActivity.class)
				.putExtra("number", "8613912345678").putExtra("name", "Wang");
		CalllogActivity activity = Robolectric.buildActivity(CalllogActivity.class, intent).setup().get();
		assertEquals("Wang", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
		View[] rows = rows(activity);
		assertEquals(2, rows.length);
		assertRow(rows[0], "Wang", "8613912345678 通话时间:45秒", "03-06", R.drawable.ic_calllog_out);
		// 125 s becomes 2分5秒: 125 / 60 gives 2 minutes and 125 % 60 gives 5 seconds.
		assertRow(rows[1], "Wang", "8613912345678 通话时间:2分5秒", "03-05", R.drawable.ic_calllog_in);

		activity.findViewById(R.id.titleBack).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void eachResumeClosesItsQuery() {
		// setup already resumes once, and the extra resume queries again, so each screen makes two
		// queries. That gives four cursors in total, and every one must be closed.
		Robolectric.buildActivity(HistoryActivity.class).setup().pause().resume();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalllogActivity.class)
				.putExtra("number", "8613912345678");
		Robolectric.buildActivity(CalllogActivity.class, intent).setup().pause().resume();
		assertEquals(4, KeepingCursors.cursors.size());
		for (Cursor cursor : KeepingCursors.cursors) {
			assertTrue(cursor.isClosed());
		}
	}

	@Test
	public void detailWithoutANameIsTitledWithTheNumber() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalllogActivity.class)
				.putExtra("number", "639171234567");
		CalllogActivity activity = Robolectric.buildActivity(CalllogActivity.class, intent).setup().get();
		// With no name extra, the title falls back to the number.
		assertEquals("639171234567", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
		assertRow(rows(activity)[0], "639171234567", "通话时间:0秒", "03-07", R.drawable.ic_calllog_missed);
	}
}
