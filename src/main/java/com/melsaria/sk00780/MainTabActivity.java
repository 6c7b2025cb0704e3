/*
 * Builds three tabs, each hosting its own activity through an Intent, and switches them from the
 * main_radio RadioGroup instead of the TabHost's own indicators. A checked radio button's child
 * index becomes the tab index, so tabs must be added in the same order as the buttons in the
 * layout. Checking the first child at the end of onCreate shows the first tab.
 */
package com.melsaria.sk00780;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.melsaria.sk00780.activity.HistoryActivity;
import com.melsaria.sk00780.activity.IndexActivity;
import com.melsaria.sk00780.activity.MoreActivity;

/**
 * 主界面：拨号、通话记录、更多三个标签，由底部的main_radio切换
 */
public class MainTabActivity extends TabActivity implements RadioGroup.OnCheckedChangeListener {
	private TabHost tabHost;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maintabs);
		tabHost = getTabHost();
		addTab("dialpad", R.string.tab_dialpad, IndexActivity.class);
		addTab("history", R.string.tab_history, HistoryActivity.class);
		addTab("more", R.string.tab_more, MoreActivity.class);
		RadioGroup mainRadio = (RadioGroup) findViewById(R.id.main_radio);
		// The listener is set before check, so the initial selection also goes through
		// onCheckedChanged.
		mainRadio.setOnCheckedChangeListener(this);
		mainRadio.check(mainRadio.getChildAt(0).getId());
	}

	private void addTab(String tag, int label, Class<?> activity) {
		tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(getString(label))
				.setContent(new Intent(this, activity)));
	}

	// 底部按钮的顺序即标签的顺序
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// indexOfChild counts every child of the group, so any non-button child placed before a
		// button would shift the mapping; with buttons only, the second button selects tab 1.
		tabHost.setCurrentTab(group.indexOfChild(group.findViewById(checkedId)));
	}
}
