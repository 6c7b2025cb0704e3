/*
 * Checks the bottom bar against the tab host. After setup the first tab is showing. Checking each
 * radio button in turn selects the tab with the same index, and that tab's content intent names
 * the expected screen class. Each screen is then started from that intent, so it must build
 * without error. The content intent is read through Robolectric's shadows of the tab host and tab
 * spec.
 */
package com.melsaria.sk00780;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.melsaria.sk00780.activity.HistoryActivity;
import com.melsaria.sk00780.activity.IndexActivity;
import com.melsaria.sk00780.activity.MoreActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

	private Intent currentTabIntent(TabHost tabHost) {
		ShadowTabHost.ShadowTabSpec spec = Shadow.extract(shadowOf(tabHost).getCurrentTabSpec());
		return spec.getContentAsIntent();
	}

	@Test
	public void bottomBarSwitchesBetweenTheThreeScreens() {
		MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		TabHost tabHost = activity.getTabHost();
		RadioGroup bar = (RadioGroup) activity.findViewById(R.id.main_radio);
		// The second button's label must equal the history tab string, the same string addTab uses
		// as that tab's indicator.
		assertEquals(activity.getString(R.string.tab_history), ((RadioButton) bar.getChildAt(1)).getText());

		List<Class<? extends Activity>> screens = Arrays.asList(IndexActivity.class, HistoryActivity.class, MoreActivity.class);
		assertEquals(0, tabHost.getCurrentTab());
		// The order 1, 2, 0 ends back on the first tab, so moving backwards is checked as well as
		// forwards. Every step changes the checked button, so onCheckedChanged runs each time.
		for (int tab : new int[] { 1, 2, 0 }) {
			((RadioButton) bar.getChildAt(tab)).setChecked(true);
			assertEquals(tab, tabHost.getCurrentTab());
			Intent intent = currentTabIntent(tabHost);
			assertEquals(screens.get(tab).getName(), intent.getComponent().getClassName());
			// Building each screen from its tab's own intent fails the test if that activity
			// cannot be created and set up.
			Robolectric.buildActivity(screens.get(tab), intent).setup();
		}
	}
}
