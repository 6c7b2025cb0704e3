/*
 * Shows the call history for a single phone number passed in the launching intent. onCreate reads
 * the "name" and "number" extras, sets the title and configures the list. Every onResume calls
 * reloadData, which starts an asynchronous query of the system call log limited to that number and
 * sorted newest first. The result arrives in onQueryComplete, which copies each row into a
 * CalllogItem and puts a new CalllogAdapter1 on the list. onCreate creates the query handler, so
 * it exists before the first onResume needs it.
 */
package com.melsaria.sk00780.activity.calllog;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.widget.ListView;

import com.melsaria.sk00780.BaseActivity;
import com.melsaria.sk00780.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CalllogActivity extends BaseActivity {
	
	private ListView listView;
	private CalllogQueryHandler asyncQuery;
	private String number;
	private String name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setView(R.layout.base_listview);
		name=getIntent().getStringExtra("name");
		number=getIntent().getStringExtra("number");
		// When the name extra is missing or empty, the title shows the number instead.
		if("".equals(name)||name==null){
			setTitleBar("返回",number,null);
		}else{
			setTitleBar("返回",name,null);
		}

		/** 实例化异步查询类CalllogQueryHandler **/
		asyncQuery = new CalllogQueryHandler(getContentResolver());

		listView = (ListView) findViewById(R.id.listview); 
		listView.setScrollingCacheEnabled(false); 
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listView.setDivider(null);
		listView.setScrollbarFadingEnabled(true);
	}
	
	/** 重新查询 **/ 
	private void reloadData() {
		/** 查询的字段 **/
		String[] projection = new String[] { CallLog.Calls.DURATION, 
				CallLog.Calls._ID, 
				CallLog.Calls.NUMBER, 
				CallLog.Calls.CACHED_NAME,
				CallLog.Calls.TYPE, 
				CallLog.Calls.DATE};
		
		/** 按照时间逆序排列 **/
		asyncQuery.startQuery(0, null, CallLog.Calls.CONTENT_URI, projection, CallLog.Calls.NUMBER+"=?", new String[] { String.valueOf(number) }, CallLog.Calls.DATE + " DESC");
	}

	/** 查询数据库 **/
	private class CalllogQueryHandler extends AsyncQueryHandler {

		public CalllogQueryHandler(ContentResolver cr) {
			super(cr);
		}

		/** 查询结束的回调函数 **/
		@Override
		protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
			// Only month and day are kept, each as two digits, so the rows show no year and no
			// time of day.
			SimpleDateFormat sdf=new SimpleDateFormat("MM-dd");
			
			// A null or empty result leaves the list as it was, so any adapter from an earlier
			// load stays in place.
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();   /** 游标移动到第一项 **/
				List<CalllogItem> list = new ArrayList<CalllogItem>();
				// Rows are read by index in the order of the DATE DESC sort, so index 0 is the
				// most recent call.
				for (int i=0;i<cursor.getCount();i++){
					cursor.moveToPosition(i);
					
					int numberColumn = cursor.getColumnIndex(CallLog.Calls.NUMBER);
		            int nameColumn = cursor.getColumnIndex(CallLog.Calls.CACHED_NAME);
		            int typeColumn = cursor.getColumnIndex(CallLog.Calls.TYPE);
		            int dateColumn = cursor.getColumnIndex(CallLog.Calls.DATE);

		            /** 取出数据**/
		            String contactnumber = cursor.getString(numberColumn);
		            String contactName = cursor.getString(nameColumn);
		            String contactType = cursor.getString(typeColumn);
		            // DATE holds milliseconds since the epoch; it is read as a string and parsed
		            // back into a long before formatting.
		            String contactdate = sdf.format(new Date(Long.valueOf(cursor.getString(dateColumn)))); //通话日期
		            // DURATION is in seconds; the adapter splits it into minutes and seconds.
		            long duration=cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DURATION));  //通话时长
		            /** 构建并添加数据 **/
		            CalllogItem item = new CalllogItem();
		            item.setDuration(duration);
		            item.setName(contactName);
		            item.setPhone(contactnumber);
		            item.setType(contactType);
		            item.setDate(contactdate);
					list.add(item);
				}
				// Each completed query builds a new adapter instead of updating the old one.
				listView.setAdapter(new CalllogAdapter1(CalllogActivity.this,list));
			}
			// The cursor is closed here because every value has already been copied into the list.
			if (cursor != null) {
				cursor.close();
			}
		}
		
	}
	
	@Override
	protected void onStart(){
		super.onStart();
	}
	
	@Override
	protected void onResume() {
		// Querying on each resume picks up calls made while this screen was in the background.
		super.onResume();
		/** 重新查询 **/ 
		reloadData();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void handleTitleBarEvent(int buttonId) {
		// Title bar buttons go to the base class's back and home handling.
		handleBackAndHomeEvent(buttonId);
	}

}
