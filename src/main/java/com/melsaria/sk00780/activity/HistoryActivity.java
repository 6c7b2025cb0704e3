/*
 * Shows the device call log as a list with one row per distinct caller. Each onResume starts an
 * asynchronous call-log query through CalllogQueryHandler. Its callback walks the cursor, builds
 * CalllogItem rows and installs a fresh CalllogAdapter on the list view. Clicks on row views
 * arrive through checkOtherClick, which reads the view's tag to choose between opening the detail
 * screen and dialing.
 */
package com.melsaria.sk00780.activity;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.melsaria.sk00780.BaseActivity;
import com.melsaria.sk00780.R;
import com.melsaria.sk00780.activity.calllog.CalllogActivity;
import com.melsaria.sk00780.activity.calllog.CalllogAdapter;
import com.melsaria.sk00780.activity.calllog.CalllogItem;
import com.melsaria.sk00780.common.PhoneUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {
	/**
	 * Created in onCreate; reloadData uses it, so onCreate must run before the first onResume
	 * reaches reloadData.
	 */
	private CalllogQueryHandler asyncQuery;
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setView(R.layout.base_listview);
		setTitleBar(null, "通话记录", null);

		asyncQuery = new CalllogQueryHandler(getContentResolver());
		listView = (ListView) findViewById(R.id.listview);
		listView.setScrollingCacheEnabled(false);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listView.setDivider(null);
		listView.setScrollbarFadingEnabled(true);
		listView.setOnItemClickListener(this);
	}

	private void reloadData() {
		String[] cols = new String[] { CallLog.Calls.DURATION, // 通话时长
				CallLog.Calls._ID, CallLog.Calls.NUMBER, // 号码
				CallLog.Calls.CACHED_NAME,// 名字
				CallLog.Calls.TYPE, // 类型：呼入，呼出或丢失
				CallLog.Calls.DATE // 时间
		};
		// Token 0 and the null cookie are ignored by onQueryComplete. The default call-log order
		// is newest first, so the first row kept for each caller in the callback is that caller's
		// latest call.
		asyncQuery.startQuery(0, null, CallLog.Calls.CONTENT_URI, cols, null,
				null, CallLog.Calls.DEFAULT_SORT_ORDER);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Re-querying on every resume makes calls placed while this screen was hidden appear when
		// it returns.
		reloadData();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	protected void handleTitleBarEvent(int button) {

	}

	@Override
	protected void checkOtherClick(View sender) {
		// The tag is either a Map holding the item under "calllogItem", which opens the detail
		// screen, or the CalllogItem itself, which dials it.
		Object tag = sender.getTag();
		if (tag instanceof Map<?, ?>) {
			Map<String, CalllogItem> map = (Map<String, CalllogItem>) tag;
			showlog(map.get("calllogItem"));
		} else {
			call((CalllogItem) tag);
		}
	}

	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {

	}

	public void call(CalllogItem entry) {
		PhoneUtils.call(entry.getName(), entry.getPhone(), this);
	}

	/** 通话详细记录 */
	public void showlog(CalllogItem entry) {
		// CalllogActivity receives the number and name under the extra keys "number" and "name".
		Intent i = new Intent(this, CalllogActivity.class);
		i.putExtra("number", entry.getPhone());
		i.putExtra("name", entry.getName());

		startActivity(i);
	}

	private class CalllogQueryHandler extends AsyncQueryHandler {

		public CalllogQueryHandler(ContentResolver cr) {
			super(cr);

		}

		@Override
		protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
			// Only month and day are kept, as two-digit fields joined by a dash; year and time of
			// day are dropped.
			SimpleDateFormat datefmt = new SimpleDateFormat("MM-dd");
			// A null or empty cursor leaves the current adapter in place, so the list keeps what
			// it last showed.
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst(); // 游标移动到第一项
				List<CalllogItem> data = new ArrayList<CalllogItem>();

				// Used only as a set of keys already shown; the value is never read.
				Map<String, String> hasname = new HashMap<String, String>();

				for (int i = 0; i < cursor.getCount(); i++) {
					cursor.moveToPosition(i);
					int numberindex = cursor.getColumnIndex(CallLog.Calls.NUMBER);
					int nameindex = cursor.getColumnIndex(CallLog.Calls.CACHED_NAME);// 名字
					int typeindex = cursor.getColumnIndex(CallLog.Calls.TYPE);
					int dateindex = cursor.getColumnIndex(CallLog.Calls.DATE);

					String contactnumber = cursor.getString(numberindex);
					String contactName = cursor.getString(nameindex);
					String contactType = cursor.getString(typeindex);
					// DATE holds milliseconds since the epoch; it is read as text and parsed with
					// Long.valueOf before formatting.
					String contactdate = datefmt.format(new Date(Long
							.valueOf(cursor.getString(dateindex))));

					long callDuration = cursor.getLong(cursor
							.getColumnIndex(CallLog.Calls.DURATION));

					// 以名字去重，没有名字时用号码
					String nodup = (contactName == null || "".equals(contactName)) ? contactnumber
							: contactName;

					// Because rows arrive newest first, only the most recent call per key becomes
					// a row. Calls from one saved contact at two numbers collapse into one row,
					// while unnamed callers are deduplicated per number.
					if (!hasname.containsKey(nodup)) {
						hasname.put(nodup, nodup);

						CalllogItem record = new CalllogItem();
						record.setDuration(callDuration);
						record.setName(contactName);
						record.setPhone(contactnumber);
						record.setType(contactType);
						record.setDate(contactdate);
						data.add(record);
					}
				}

				// A new adapter replaces the old one on every completed query instead of updating
				// it in place.
				listView.setAdapter(new CalllogAdapter(HistoryActivity.this,
						data));
			}
			// The cursor is closed on every path, including the empty case, once the rows have
			// been copied into CalllogItem objects.
			if (cursor != null) {
				cursor.close();
			}
		}
	}

}
