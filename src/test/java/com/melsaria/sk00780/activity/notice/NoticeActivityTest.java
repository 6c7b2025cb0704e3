/*
 * Tests the terms screen. Each of the three checkbox buttons toggles between an on and an off
 * background with every press. OK proceeds only when all three are on: it stores notice_ok in the
 * config preferences, starts RegisterActivity and finishes. With any term left off, OK shows a
 * toast and changes nothing.
 */
package com.melsaria.sk00780.activity.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.melsaria.sk00780.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {
	/**
	 * JUnit makes a new test instance for each test method, so each test gets its own freshly
	 * set-up screen.
	 */
	private final NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class).setup().get();

	private SharedPreferences config() {
		return activity.getSharedPreferences("com.melsaria.sk00780.config", 0);
	}

	private int background(int id) {
		// Reads which drawable resource a background was made from, which is how the tests tell a
		// checked box from an unchecked one.
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void agreeingToAllTermsStoresItAndOpensRegistration() {
		// Each term text must begin with its own numbering, so the three views hold three
		// different terms in order.
		assertTrue(((TextView) activity.findViewById(R.id.TV_notice1)).getText().toString().startsWith("一、"));
		assertTrue(((TextView) activity.findViewById(R.id.TV_notice2)).getText().toString().startsWith("二、"));
		assertTrue(((TextView) activity.findViewById(R.id.TV_notice3)).getText().toString().startsWith("三、"));
		activity.findViewById(R.id.Btn_Notice_Checkbox1).performClick();
		activity.findViewById(R.id.Btn_Notice_Checkbox2).performClick();
		activity.findViewById(R.id.Btn_Notice_Checkbox3).performClick();
		assertEquals(R.drawable.btn_check_on, background(R.id.Btn_Notice_Checkbox3));
		activity.findViewById(R.id.btn_ok).performClick();

		assertTrue(config().getBoolean("notice_ok", false));
		assertEquals(RegisterActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void okWithoutAllTermsOnlyWarns() {
		activity.findViewById(R.id.Btn_Notice_Checkbox1).performClick();
		activity.findViewById(R.id.Btn_Notice_Checkbox2).performClick();
		activity.findViewById(R.id.Btn_Notice_Checkbox3).performClick();
		// a second press turns a term off again
		activity.findViewById(R.id.Btn_Notice_Checkbox2).performClick();
		// Box 2 was pressed twice, so it is off again while boxes 1 and 3 stay on.
		assertEquals(R.drawable.btn_check_off, background(R.id.Btn_Notice_Checkbox2));
		activity.findViewById(R.id.btn_ok).performClick();

		assertEquals("必须同意全部条款才能继续", ShadowToast.getTextOfLatestToast());
		// Nothing is stored, nothing is started and the screen stays open, so the user can change
		// the choice and press OK again.
		assertFalse(config().getBoolean("notice_ok", false));
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}
}
