/*
 * Tests the dial pad screen with three contacts already stored. Key presses build the number,
 * delete removes the last character, and a long press on delete clears everything. Call and SMS
 * send the typed digits behind the country prefix. Typing filters contacts by number. The chosen
 * country is saved in the config preferences and restored on the next start. The new-contact
 * button needs at least one typed digit. Each test starts a fresh activity after the contacts are
 * in place.
 */
package com.melsaria.sk00780.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.melsaria.sk00780.R;
import com.melsaria.stub.PhoneProviders;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {
	private IndexActivity activity;

	/**
	 * Writes a contact row and a matching mobile data row, using id for both the contact id and
	 * the raw contact id. sort_key equals the name, so matches sort alphabetically. It is public
	 * because PhoneUtilsTest reuses it.
	 */
	public static void addContact(long id, String name, String number) {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		ContentValues contact = new ContentValues();
		contact.put("_id", id);
		contact.put("display_name", name);
		contact.put("sort_key", name);
		resolver.insert(ContactsContract.Contacts.CONTENT_URI, contact);
		ContentValues phone = new ContentValues();
		phone.put("contact_id", id);
		phone.put("raw_contact_id", id);
		phone.put("mimetype", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
		phone.put("data1", number);
		phone.put("data2", ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
		resolver.insert(ContactsContract.Data.CONTENT_URI, phone);
	}

	@Before
	public void startWithContacts() {
		Robolectric.setupContentProvider(PhoneProviders.class, ContactsContract.AUTHORITY);
		// This number is stored with the prefix already in front; the filter test shows it still
		// matches typed digits once that prefix is stripped.
		addContact(1, "Wang", "007808613912345678");
		addContact(2, "Li", "13987654321");
		addContact(3, "Cruz", "639171234567");
		activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
	}

	private void press(int key) {
		activity.findViewById(key).performClick();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private Intent started() {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void keysTypeDeleteCallAndText() {
		assertEquals("http://www.portal.example/index.php?m=content&c=index&a=lists&catid=549",
				shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
		press(R.id.Btn_Dialer_Number_01);
		press(R.id.Btn_Dialer_Number_03);
		press(R.id.Btn_Dialer_Number_Star);
		// Delete removes only the last character, here the star, so the shown number ends up as
		// the digits 1, 3 and 9.
		press(R.id.Btn_Dialer_Delete);
		press(R.id.Btn_Dialer_Number_09);
		assertEquals("139", text(R.id.TV_NumberLast));

		press(R.id.Btn_Dialer_Call);
		Intent call = started();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The call URI is the country prefix shown in TV_NumberFist followed by the typed digits.
		assertEquals(Uri.parse("tel:0078086139"), call.getData());
		press(R.id.Btn_Dialer_Sms);
		Intent sms = started();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals(Uri.parse("smsto:0078086139"), sms.getData());
	}

	@Test
	public void typingFiltersContactsByNumber() {
		press(R.id.Btn_Dialer_Number_01);
		press(R.id.Btn_Dialer_Number_03);
		press(R.id.Btn_Dialer_Number_09);
		// matches come in sort_key order
		assertEquals("13987654321 Li", text(R.id.btn_search_name));

		press(R.id.btn_searched);
		// Item 1 picks the second match. Its stored number loses the prefix before it fills the
		// input.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		// the stored prefix is stripped before matching
		assertEquals("13912345678", text(R.id.TV_NumberLast));
		assertEquals("13912345678 Wang", text(R.id.btn_search_name));

		// Appending 0 leaves no contact matching, so the match line shows the no-match text.
		press(R.id.Btn_Dialer_Number_00);
		assertEquals("没有符合条件的记录", text(R.id.btn_search_name));
		press(R.id.btn_contact_clean_search);
		assertEquals("", text(R.id.TV_NumberLast));
		assertEquals("请输入号码过滤", text(R.id.btn_search_name));
		// Once the input is empty, the clear button hides.
		assertEquals(View.GONE, activity.findViewById(R.id.btn_contact_clean_search).getVisibility());

		press(R.id.Btn_Dialer_Number_06);
		// Typing just 6 leaves a single match; tapping the match line copies that contact's number
		// into the input.
		press(R.id.btn_search_name);
		assertEquals("639171234567", text(R.id.TV_NumberLast));
		activity.findViewById(R.id.Btn_Dialer_Delete).performLongClick();
		assertEquals("", text(R.id.TV_NumberLast));
		assertEquals("请输入号码过滤", text(R.id.btn_search_name));
	}

	@Test
	public void chosenCountryIsStoredAndRestored() {
		// The default country gives this prefix; choosing item 1 switches the prefix and stores
		// index 1 under contry_set.
		assertEquals("0078086", text(R.id.TV_NumberFist));
		press(R.id.IB_Nation);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("0078063", text(R.id.TV_NumberFist));
		assertEquals(1, activity.getSharedPreferences("com.melsaria.sk00780.config", 0)
				.getInt("contry_set", 0));

		// A new activity reads contry_set back, restoring both the prefix and the flag icon.
		activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
		assertEquals("0078063", text(R.id.TV_NumberFist));
		ImageButton flag = (ImageButton) activity.findViewById(R.id.IB_Nation);
		assertEquals(R.drawable.philippines_48, shadowOf(flag.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void newContactNeedsATypedNumber() {
		press(R.id.titleSave);
		// With nothing typed, pressing save starts nothing.
		assertNull(started());
		press(R.id.Btn_Dialer_Number_05);
		press(R.id.titleSave);
		Intent insert = started();
		assertEquals(Intent.ACTION_INSERT, insert.getAction());
		// Once a digit is typed, save opens the system insert screen for a new raw contact.
		assertEquals("vnd.android.cursor.dir/raw_contact", insert.getType());
	}
}
