/*
 * Tests registration against a local RegistrationServer that records the tel and phone parameters
 * it receives. The JVM's http.proxyHost and http.proxyPort properties send plain HTTP requests
 * from the standard Java stack to that server. A successful request must store register_ok, start
 * MainTabActivity and finish the screen. A request to a stopped server must show a failure toast,
 * leave the flag unset and start nothing.
 */
package com.melsaria.sk00780.activity.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.melsaria.sk00780.MainTabActivity;
import com.melsaria.sk00780.R;
import com.melsaria.stub.RegistrationServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
	private RegistrationServer server;

	@Before
	public void pointTheAppAtTheStandIn() throws Exception {
		server = new RegistrationServer();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
	}

	@After
	public void stop() {
		// Clearing the properties after each test keeps later tests in the same JVM from sending
		// HTTP to a closed port.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop();
	}

	/** Presses the register button and waits for the callback to finish the screen. */
	private void register(RegisterActivity activity) throws InterruptedException {
		activity.findViewById(R.id.btn_register_identity).performClick();
		// Polls up to 500 times at 10 ms, about 5 s in all. Sleeping lets the background request
		// progress, and idling the main looper runs its posted result. The loop stops as soon as
		// the screen is finishing.
		for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(activity.getSharedPreferences("com.melsaria.sk00780.config", 0)
				.getBoolean("register_ok", false));
		assertEquals(MainTabActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void registersThePhonesLineNumber() throws Exception {
		TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.TELEPHONY_SERVICE);
		// The line number set here must appear in the phone field when the screen starts.
		shadowOf(tm).setLine1Number("8613912345678");
		RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		assertEquals("8613912345678",
				((TextView) activity.findViewById(R.id.et_register_phonenum)).getText().toString());

		register(activity);
		assertEquals("8613912345678", server.tel);
		// Besides the number, the request sends the fixed value android as its phone parameter.
		assertEquals("android", server.phone);
	}

	@Test
	public void registersATypedNumber() throws Exception {
		RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		((TextView) activity.findViewById(R.id.et_register_phonenum)).setText("639171234567");

		// Text typed into the field replaces whatever the screen filled in, and that text is what
		// the server receives.
		register(activity);
		assertEquals("639171234567", server.tel);
	}

	@Test
	public void aFailedRequestKeepsTheUserHere() throws Exception {
		// Stopping the server before the click makes the request fail, while the proxy properties
		// still point at its port.
		server.stop();
		RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		activity.findViewById(R.id.btn_register_identity).performClick();
		// Waits for the failure toast instead of for finishing, with the same 5 s limit.
		for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("注册失败，请重试", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.getSharedPreferences("com.melsaria.sk00780.config", 0)
				.getBoolean("register_ok", false));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
