/*
 * Dialer screen that combines a country dial prefix with typed digits. The prefix comes from a
 * stored index into contrys and is shown in TV_NumberFist; keypad taps append to TV_NumberLast.
 * After each edit, onFilterChanged rebuilds newlist from the contact phones loaded asynchronously
 * in onCreate and shows the first match on btn_search_name. The match button and the picker dialog
 * copy a contact's number into the field. Call and SMS actions send prefix plus digits, and the
 * country dialog stores its choice in preferences.
 */
package com.melsaria.sk00780.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.melsaria.sk00780.BaseActivity;
import com.melsaria.sk00780.R;
import com.melsaria.sk00780.common.DipUtils;
import com.melsaria.sk00780.common.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

public class IndexActivity extends BaseActivity implements View.OnLongClickListener {
	private MyAsyncQueryHandler linkmanQuery;
	/**
	 * TV_NumberFist holds the dial prefix from contrys column 2; TV_NumberLast holds the digits
	 * the user typed.
	 */
	private TextView TV_NumberLast, TV_NumberFist;
	private View btn_contact_clean_search;
	private Button btn_search_name;
	private WebView mWebView;
	private ImageButton IB_Nation;
	/**
	 * Each row holds a display name, a drawable resource name and a dial prefix. The row index is
	 * what is stored under "contry_set".
	 */
	private String[][] contrys = { { "中国", "china_48", "0078086" },
			{ "菲律宾", "philippines_48", "0078063" }, };
	/**
	 * Passed to showDialog and matched in onCreateDialog to build the country picker.
	 */
	private final int ICON_LIST_DIALOG = 100859;
	private static final String NUMBER = "number";
	private static final String NAME = "name";
	private static final String SORT_KEY = "sort_key";
	/**
	 * list holds every phone row from the contacts query and is filled once by the query callback.
	 * newlist is the subset matching the typed digits and is rebuilt on each filter change.
	 */
	private List<ContentValues> list = new ArrayList<ContentValues>();
	private List<ContentValues> newlist = new ArrayList<ContentValues>();
	private Button btn_searched;
	/**
	 * Index into newlist; reset to 0 by each filter change and set by the picker dialog.
	 */
	private int selected_phone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setView(R.layout.layout_activity_dialer);
		setTitleBar(null, "拨打电话", "contact_add");

		TV_NumberFist = (TextView) findViewById(R.id.TV_NumberFist);
		TV_NumberLast = (TextView) findViewById(R.id.TV_NumberLast);
		IB_Nation = (ImageButton) findViewById(R.id.IB_Nation);
		btn_contact_clean_search = findViewById(R.id.btn_contact_clean_search);
		// Hidden until the number field holds text; onFilterChanged toggles it afterwards.
		btn_contact_clean_search.setVisibility(View.GONE);
		btn_contact_clean_search.setOnClickListener(this);
		findViewById(R.id.Btn_Dialer_Delete).setOnLongClickListener(this);
		mWebView = (WebView) findViewById(R.id.webview);
		mWebView.loadUrl("http://www.portal.example/index.php?m=content&c=index&a=lists&catid=549");
		SharedPreferences sharedata = getSharedPreferences("com.melsaria.sk00780.config", Context.MODE_PRIVATE);
		// Defaults to 0, the first row, when nothing is stored. updateContry indexes contrys
		// directly, so the stored value must be 0 or 1.
		int contry_set = sharedata.getInt("contry_set", 0);
		updateContry(contry_set);
		btn_search_name = (Button) findViewById(R.id.btn_search_name);
		btn_search_name.setOnClickListener(this);
		btn_searched = (Button) findViewById(R.id.btn_searched);
		btn_searched.setOnClickListener(this);

		// The callback reads columns by position: 1 is the display name, 2 the number and 3 the
		// sort key.
		Uri uri = Uri.parse("content://com.android.contacts/data/phones");
		String[] projectionPhone = { "_id", "display_name", "data1", // 手机号
				"sort_key" };
		linkmanQuery = new MyAsyncQueryHandler(getContentResolver());
		// Localized sort-key order keeps contacts alphabetical, and onFilterChanged preserves that
		// order in newlist.
		linkmanQuery.startQuery(0, null, uri, projectionPhone, null, null,
				"sort_key COLLATE LOCALIZED asc");
	}

	private class MyAsyncQueryHandler extends AsyncQueryHandler {

		public MyAsyncQueryHandler(ContentResolver cr) {
			super(cr);

		}

		@Override
		protected void onQueryComplete(int token, Object cookie, Cursor cursor) {

			// Rows are only appended here. Filtering before this callback runs sees an empty list
			// and finds no matches.
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst(); // 游标移动到第一项
				for (int i = 0; i < cursor.getCount(); i++) {
					ContentValues cv = new ContentValues();
					cursor.moveToPosition(i);
					String name = cursor.getString(1);
					String number = cursor.getString(2);
					String sortKey = cursor.getString(3);
					cv.put(NAME, name);
					// The number is stored after PhoneUtils.clearNumber, so substring filtering
					// compares typed digits against that cleaned form.
					cv.put(NUMBER, PhoneUtils.clearNumber(number));
					cv.put(SORT_KEY, sortKey);
					list.add(cv);
				}
			}
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Only button index 0 is handled; it opens the insert-contact screen prefilled with the typed
	 * digits, without the prefix, and only when some digits exist.
	 */
	protected void handleTitleBarEvent(int button) {
		switch (button) {
		case 0:
			if (!((String) TV_NumberLast.getText()).equals("")) {
				Intent intent = new Intent(Intent.ACTION_INSERT);
				intent.setType("vnd.android.cursor.dir/person");
				intent.setType("vnd.android.cursor.dir/contact");
				intent.setType("vnd.android.cursor.dir/raw_contact");
				// Each setType call replaces the previous type, so only the raw_contact type is
				// sent.
				intent.putExtra(ContactsContract.Intents.Insert.PHONE, TV_NumberLast.getText().toString());

				startActivity(intent);
			}
		}
	}

	@Override
	protected void checkOtherClick(View sender) {
		// Clearing the field and re-filtering hides this button and restores the prompt text.
		if (sender == btn_contact_clean_search) {
			TV_NumberLast.setText("");
			onFilterChanged();
		} else if (sender == btn_search_name) {
			// Copies the currently selected match into the field without re-filtering, so newlist
			// and the selection stay as they were.
			if (newlist.size() > 0) {
				ContentValues cv = newlist.get(selected_phone);
				TV_NumberLast.setText(cv.getAsString(NUMBER));
				btn_contact_clean_search.setVisibility(View.VISIBLE);
			}
		} else if (sender == btn_searched) {
			// With no matches there is nothing to pick, so the dialog is not shown.
			if (newlist.size() == 0) {
				return;
			}
			String[] newArray = new String[newlist.size()];
			for (int i = 0; i < newlist.size(); i++) {
				ContentValues cv = newlist.get(i);
				// Entries read "number name" in newlist order, so the dialog's which index maps
				// straight back into newlist.
				newArray[i] = cv.getAsString(NUMBER) + " " + cv.getAsString(NAME);
			}
			AlertDialog dialog = new AlertDialog.Builder(this).setTitle("选择联系人")
					.setItems(newArray, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int which) {
							// Picking an entry fills the field directly and, like the match
							// button, does not re-run the filter.
							selected_phone = which; // 保存选择项
							ContentValues cv = newlist.get(which);
							btn_search_name.setText(cv.getAsString(NUMBER) + " "
									+ cv.getAsString(NAME));
							TV_NumberLast.setText(cv.getAsString(NUMBER));
							btn_contact_clean_search.setVisibility(View.VISIBLE);
						}
					}).create();

			dialog.show();
		}
	}

	private void onFilterChanged() {
		String txt = (String) TV_NumberLast.getText();
		// newlist is cleared first so matches from the previous text never linger.
		newlist.clear();
		if (!txt.equals("")) {
			btn_contact_clean_search.setVisibility(View.VISIBLE);

			for (final ContentValues cv : list) {
				String number = cv.getAsString(NUMBER);
				// Matches the typed text anywhere in the number; typing "123" keeps both "0123456"
				// and "9912399".
				if (number.contains(txt)) {
					newlist.add(cv);
				}
			}
			if (newlist.size() == 0) {
				btn_search_name.setText("没有符合条件的记录");
			} else {
				// The first match becomes the default, so the match button works without opening
				// the picker.
				selected_phone = 0; // 设置默认选择项
				ContentValues cv = newlist.get(0);
				btn_search_name.setText(cv.getAsString(NUMBER) + " " + cv.getAsString(NAME));
			}

		} else {
			btn_contact_clean_search.setVisibility(View.GONE);
			btn_search_name.setText("请输入号码过滤");
		}

	}

	public void onCountrySelectClick(View sender) {
		// onCreateDialog builds this dialog for the id; the activity reuses it on later calls.
		showDialog(ICON_LIST_DIALOG);
	}

	@Override
	public boolean onLongClick(View v) {
		TV_NumberLast.setText("");
		onFilterChanged();
		// Returning false leaves the long press unconsumed after clearing the field.
		return false;
	}

	public void onDialClick(View sender) {
		// The layout's tag is "call", "del", "sms", or a character to append to the number.
		String tag = (String) sender.getTag();
		if ("call".equals(tag)) {
			// The dialed number is the prefix immediately followed by the typed digits, with no
			// separator.
			String tel = (String) TV_NumberFist.getText()
					+ TV_NumberLast.getText();
			// ACTION_CALL places the call directly instead of opening the dialer, which requires
			// the CALL_PHONE permission.
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
			startActivity(intent);
		} else if ("del".equals(tag)) {
			String txt = (String) TV_NumberLast.getText();
			// The empty check avoids substring(0, -1); each tap removes exactly one trailing
			// character.
			if (!txt.equals("")) {
				TV_NumberLast.setText(txt.substring(0, txt.length() - 1));
				onFilterChanged();
			}
		} else if ("sms".equals(tag)) {
			String tel = (String) TV_NumberFist.getText()
					+ TV_NumberLast.getText();
			Uri smsToUri = Uri.parse("smsto:" + tel);
			Intent intent = new Intent(Intent.ACTION_SENDTO,
					smsToUri);
			// Opens the SMS composer addressed to prefix plus digits, with an empty body.
			intent.putExtra("sms_body", "");
			startActivity(intent);
		} else {
			// Appending the tag and re-filtering updates the match button after each keypress.
			TV_NumberLast.setText(TV_NumberLast.getText() + tag);
			onFilterChanged();
		}

	}

	private void updateContry(int which) {
		// which indexes contrys directly; the flag drawable is looked up by its resource name at
		// runtime.
		TV_NumberFist.setText(contrys[which][2]);

		int identifier = getResources().getIdentifier(
				getPackageName() + ":drawable/" + contrys[which][1], null, null);
		IB_Nation.setImageDrawable(getResources().getDrawable(identifier));
	}

	/**
	 * Feeds the country dialog with one row per contrys entry; a row shows the name with its flag
	 * drawable on the left.
	 */
	class ListItemAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return contrys.length;
		}

		@Override
		public Object getItem(int position) {
			// The dialog listener uses only the clicked position, so no item object is needed.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View contentView, ViewGroup parent) {
			// A new TextView is built on every call; contentView is not reused.
			TextView textView = new TextView(IndexActivity.this);

			textView.setText(contrys[position][0]);
			textView.setTextSize(16);
			// Row height is 45 dip, converted to pixels for the current screen density.
			AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, DipUtils.dip2px(
							IndexActivity.this, 45));
			textView.setLayoutParams(layoutParams);
			textView.setGravity(Gravity.CENTER_VERTICAL);
			textView.setTextColor(Color.BLACK);
			int identifier = getResources().getIdentifier(
					getPackageName() + ":drawable/" + contrys[position][1], null, null);
			textView.setCompoundDrawablesWithIntrinsicBounds(identifier, 0, 0, 0);
			textView.setPadding(DipUtils.dip2px(IndexActivity.this, 5), 0, 0, 0);
			textView.setCompoundDrawablePadding(DipUtils.dip2px(IndexActivity.this,
					5));
			return textView;
		}

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case ICON_LIST_DIALOG: {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("选择国家");

			BaseAdapter adapter = new ListItemAdapter();

			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int which) {
					// Saves the chosen index so the next onCreate restores the same prefix, then
					// updates the screen right away.
					SharedPreferences.Editor sharedata_edit = getSharedPreferences(
							"com.melsaria.sk00780.config", Context.MODE_PRIVATE).edit();
					sharedata_edit.putInt("contry_set", which);
					sharedata_edit.commit();
					updateContry(which);
				}
			};

			builder.setAdapter(adapter, listener);
			dialog = builder.create();
			break;
		}
		}
		return dialog;
	}
}
