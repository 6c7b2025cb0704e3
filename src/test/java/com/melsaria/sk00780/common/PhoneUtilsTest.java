/*
 * Tests the number rules in PhoneUtils. updateTelNumber rewrites stored mobile numbers in the
 * contacts data table. It adds the prefix to numbers that carry a country code, including a
 * contact's second number and a contact whose raw contact id differs from its contact id, and
 * leaves a short local number unchanged. checkNumber puts the prefix in place of anything before
 * the country code, and clearNumber removes both the prefix and the country code.
 */
package com.melsaria.sk00780.common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.melsaria.sk00780.activity.IndexActivityTest;
import com.melsaria.stub.PhoneProviders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneUtilsTest {

	@Test
	public void updateTelNumberPrefixesOnlyInternationalNumbers() {
		Robolectric.setupContentProvider(PhoneProviders.class, ContactsContract.AUTHORITY);
		IndexActivityTest.addContact(1, "Wang", "8613912345678");
		IndexActivityTest.addContact(2, "Home", "88123456");
		// A plain Activity serves as the context passed to updateTelNumber.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// a second mobile number of Wang's, and a contact whose raw contact has another id
		ContentValues phone = new ContentValues();
		phone.put("contact_id", 1);
		phone.put("raw_contact_id", 1);
		phone.put("mimetype", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
		phone.put("data1", "8613800001111");
		phone.put("data2", ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
		activity.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, phone);
		IndexActivityTest.addContact(3, "Cruz", "639171234567");
		ContentValues raw = new ContentValues();
		raw.put("raw_contact_id", 30);
		// Moves contact 3's data row to raw contact 30, so its contact id and raw contact id
		// disagree; the last assertion shows its number is still rewritten.
		activity.getContentResolver().update(ContactsContract.Data.CONTENT_URI, raw,
				"contact_id = 3", null);

		PhoneUtils.updateTelNumber(activity);

		Cursor cursor = activity.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
				new String[] { "data1" }, null, null, "contact_id, _id");
		cursor.moveToFirst();
		assertEquals("007808613912345678", cursor.getString(0));
		cursor.moveToNext();
		assertEquals("007808613800001111", cursor.getString(0));
		cursor.moveToNext();
		// The eight-digit number has no country code and is left as stored.
		assertEquals("88123456", cursor.getString(0));
		cursor.moveToNext();
		assertEquals("00780639171234567", cursor.getString(0));
		cursor.close();
	}

	@Test
	public void prefixRules() {
		assertEquals("00780639171234567", PhoneUtils.checkNumber("639171234567"));
		// the prefix replaces whatever stands before the country code
		assertEquals("007808613912345678", PhoneUtils.checkNumber("+8613912345678"));
		// too few digits after the country code
		assertEquals("8613912345", PhoneUtils.checkNumber("8613912345"));
		// clearNumber drops the prefix and the two-digit country code that follows it, turning 18
		// characters into the 11 local digits.
		assertEquals("13912345678", PhoneUtils.clearNumber("007808613912345678"));
		assertEquals("9171234567", PhoneUtils.clearNumber("00780639171234567"));
	}
}
