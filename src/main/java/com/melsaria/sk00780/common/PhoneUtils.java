/*
 * Adds and strips the "00780" prefix on phone numbers, places calls with the prefixed number, and
 * rewrites contact numbers in one batch. checkNumber is the shared rule that both call and
 * updateTelNumber route numbers through. Contacts are read with an outer cursor over all contacts
 * and an inner cursor over each contact's phone rows. Updates are collected in a list and applied
 * together at the end.
 */
package com.melsaria.sk00780.common;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;

public class PhoneUtils {

	private static String[] contrys= {"86","63"};
	/**
	 * Checks each entry of contrys in order. From the first occurrence of an entry, if at least 12
	 * characters remain, it returns "00780" plus that tail and drops anything before it. Example:
	 * "+8613812345678" yields the 13-character tail "8613812345678", which becomes "008780" only
	 * in form "00780" + "8613812345678". A shorter tail falls through to the next entry; with no
	 * match the input comes back unchanged.
	 */
	public static String checkNumber(String phone) {
		
		for(String con:contrys){
			int index = phone.indexOf(con);
			if (index >= 0) {
				String temp =phone.substring(index);
				if(temp.length()>=12) {
					return "00780" + temp;
				}
			}
		}
		return phone;
	}

	/**
	 * Removes the first "00780"+entry sequence for each entry. The entry digits are removed too,
	 * so "0078086138..." becomes "138...".
	 */
	public static String clearNumber(String phone) {
		
		String temp=phone;
		for(String con:contrys){
			temp=temp.replaceFirst("00780" + con, "");
		}
		return temp;

	}

	/**
	 * name is not used. ACTION_CALL dials the prefixed number directly instead of opening the
	 * dialer.
	 */
	public static void call(String name,String number, Activity activity) {

		number = PhoneUtils.checkNumber(number);
		Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
				+ number));
		activity.startActivity(callIntent);

	}
	
	//全部添加00780
	public static void updateTelNumber(Activity activity) {

		// 得到ContentResolver对象
		ContentResolver cr = activity.getContentResolver();
		// 取得电话本中开始一项的光标
		Cursor cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null,
				null, null, null);

		ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();

		while (cursor.moveToNext()) {

			String contactId = cursor.getString(cursor
					.getColumnIndex(ContactsContract.Contacts._ID));

			Cursor tempCursor = cr.query(
					ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
					ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = "
							+ contactId, null, null);

			while (tempCursor.moveToNext()) {

				String phoneType = tempCursor
						.getString(tempCursor
								.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
				String mimetype = tempCursor
						.getString(tempCursor
								.getColumnIndex(ContactsContract.Data.MIMETYPE));
				String dataId = tempCursor
						.getString(tempCursor
								.getColumnIndex(ContactsContract.Data._ID));
				String strPhoneNumber = tempCursor
						.getString(tempCursor
								.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

				String newNumber = PhoneUtils.checkNumber(strPhoneNumber);

				// Only numbers that checkNumber actually changed are queued, so rows that need no
				// change are never written.
				if (!newNumber.equals(strPhoneNumber)) {
					// The selection pins the row by data id, MIME type and phone type. The new
					// number is then written into the phone number column.
					ops.add(ContentProviderOperation
							.newUpdate(ContactsContract.Data.CONTENT_URI)
							.withSelection(
									ContactsContract.Data._ID
											+ "=? AND "
											+ ContactsContract.Data.MIMETYPE
											+ " = ? AND "
											+ ContactsContract.CommonDataKinds.Phone.TYPE
											+ "=?",
									new String[] {
											dataId,
											mimetype,
											phoneType })
							.withValue(ContactsContract.CommonDataKinds.Phone.DATA,
									newNumber).build());
				}

			}

			tempCursor.close();

		}
		cursor.close();

		// applyBatch submits every queued update in one call. Any exception is only printed, so
		// the method returns normally either way.
		try {
			// 使用事务同时提交多个修改
			activity.getContentResolver().applyBatch(
					ContactsContract.AUTHORITY, ops);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
