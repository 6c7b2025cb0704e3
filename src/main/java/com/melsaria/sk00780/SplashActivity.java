/*
 * Shows the splash layout and stores the screen width, height and density in MyApplication. After
 * one second it opens NoticeActivity, RegisterActivity or MainTabActivity, chosen from two boolean
 * flags in a private preferences file, and then finishes itself. LoadMainTabThread is posted to a
 * Handler as a Runnable, so its run method executes on the main thread and no new thread is
 * started.
 */
package com.melsaria.sk00780;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;

import com.melsaria.sk00780.activity.notice.NoticeActivity;
import com.melsaria.sk00780.activity.notice.RegisterActivity;

public class SplashActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Also stores the application context in the static MyApplication.context before the
		// layout is set.
		setDisplay();
		// 加载布局
		setContentView(R.layout.splash);
		// The Handler is created on the main thread, so run is called there after 1000 ms.
		new Handler().postDelayed(new LoadMainTabThread(this), 1000L);
	}

	private void setDisplay() {
		MyApplication.context = getApplicationContext();
		DisplayMetrics metrics = new DisplayMetrics();
		Display display = getWindowManager().getDefaultDisplay();
		display.getMetrics(metrics);
		int width = display.getWidth();
		int height = display.getHeight();
		int densityDpi = metrics.densityDpi;
		MyApplication.setDisplay(width, height, densityDpi);
	}

	/**
	 * 加载主页的线程内部类
	 * 
	 */
	private class LoadMainTabThread extends Thread {
		private Activity activity;

		public LoadMainTabThread(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void run() {
			// Left with Back before the second passed: nothing opens.
			if (activity.isFinishing()) {
				return;
			}
			// 是否在引导页面等操作完毕后进行下一次跳转
			// 需要判断 免责声明 用户注册 的特定值
			SharedPreferences sharedata = getSharedPreferences(
					"com.melsaria.sk00780.config", Context.MODE_PRIVATE);
			// 是否第一次使用
			boolean notice_ok = sharedata.getBoolean("notice_ok", false);
			// 第一步 是否第一次
			if (!notice_ok) {// 第一次 进入用户注册协议界面
				Intent intent = new Intent(activity, NoticeActivity.class);
				activity.startActivity(intent);
				activity.finish();
			} else {// 不是第一次了
				boolean register_ok = sharedata.getBoolean("register_ok", false);
				if (!register_ok) {// 没有完成过注册
					Intent intent = new Intent(activity, RegisterActivity.class);
					activity.startActivity(intent);
					activity.finish();
				} else {
					// 跳转到主界面
					Bundle bundle = new Bundle();
					Intent intent = new Intent(activity, MainTabActivity.class);
					intent.putExtras(bundle);
					activity.startActivity(intent);
					// Each branch finishes the splash, so pressing Back on the next screen does
					// not return here.
					activity.finish();
				}
			}
		}
	}
}
