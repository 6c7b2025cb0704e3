/*
 * Wraps a screen's layout in a BaseLayout with a title bar and routes every click this activity
 * receives. The title bar's right button becomes handleTitleBarEvent(0), its left button becomes
 * handleTitleBarEvent(1), and any other view goes to checkOtherClick. setView must run before
 * setTitleBar or any click, because both read baseLayout and only setView creates it.
 */
package com.melsaria.sk00780;

import android.app.Activity;
import android.view.View;

import com.melsaria.sk00780.view.BaseLayout;

/**
 * 带标题栏的页面基类：标题栏右按钮为事件0，左按钮为事件1，其他控件交给checkOtherClick
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {
	protected BaseLayout baseLayout;

	protected void setView(int layoutId) {
		baseLayout = new BaseLayout(this, layoutId);
		setContentView(baseLayout);
		// Only the two title bar buttons are registered here; a subclass must also set this
		// activity as the listener on its own views before checkOtherClick sees them.
		baseLayout.leftButton.setOnClickListener(this);
		baseLayout.rightButton.setOnClickListener(this);
	}

	protected void setTitleBar(String titleLeftButton, String titleInfo,
			String titleRightButton) {
		baseLayout.setButtonTypeAndInfo(titleLeftButton, titleInfo, titleRightButton);
	}

	@Override
	public void onClick(View sender) {
		if (sender == baseLayout.rightButton) {
			handleTitleBarEvent(0);
		} else if (sender == baseLayout.leftButton) {
			handleTitleBarEvent(1);
		} else {
			checkOtherClick(sender);
		}
	}

	protected abstract void handleTitleBarEvent(int button);

	protected void checkOtherClick(View sender) {
	}

	// 左按钮（返回）关闭页面
	protected void handleBackAndHomeEvent(int button) {
		// Any other code, including the right button's 0, does nothing here, so a subclass that
		// passes every event to this method gets back-only behaviour.
		if (button == 1) {
			finish();
		}
	}
}
