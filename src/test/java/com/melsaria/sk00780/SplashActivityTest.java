/*
 * Checks how the launcher routes on flags in the shared config preferences. With no flag it opens
 * the notice screen, with notice_ok it opens registration, and with both flags it opens the main
 * tabs. launch builds a fresh splash screen each time and asserts that nothing starts before the
 * main looper advances one second. After that second the splash must be finishing.
 */
package com.melsaria.sk00780;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.melsaria.sk00780.activity.notice.NoticeActivity;
import com.melsaria.sk00780.activity.notice.RegisterActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	/** Starts the launcher as the phone does and returns the screen it routes to after 1 s. */
	private Intent launch() {
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Setup must already have filled the static application context.
		assertNotNull(MyApplication.context);
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertTrue(splash.isFinishing());
		return shadowOf(splash).getNextStartedActivity();
	}

	private void store(String key) {
		RuntimeEnvironment.getApplication()
				.getSharedPreferences("com.melsaria.sk00780.config", Context.MODE_PRIVATE).edit()
				.putBoolean(key, true).commit();
	}

	@Test
	public void routesOnStoredProgress() {
		assertEquals(NoticeActivity.class.getName(), launch().getComponent().getClassName());
		// commit writes synchronously, so the next launch reads the new flag. Flags add up across
		// launches in this test, so the third launch sees both.
		store("notice_ok");
		assertEquals(RegisterActivity.class.getName(), launch().getComponent().getClassName());
		store("register_ok");
		assertEquals(MainTabActivity.class.getName(), launch().getComponent().getClassName());
	}
}
