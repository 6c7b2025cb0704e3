/*
 * Builds a screen as a RelativeLayout with a fixed title bar on top and an optional content layout
 * below it. The constructor inflates both parts and then looks up the bar's left button, right
 * button and title text. setButtonTypeAndInfo and setTitle configure those views from strings
 * afterwards.
 */
package com.melsaria.sk00780.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsaria.sk00780.R;
import com.melsaria.sk00780.common.DipUtils;

public class BaseLayout extends RelativeLayout {

	public View titleView;

	public Button leftButton, rightButton;
	public TextView tvInfo;

	public BaseLayout(Context context, int layoutId) {
		super(context);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The bar height is 44dp converted to pixels, so it keeps the same physical size across
		// screen densities.
		titleView = inflater.inflate(R.layout.titlebar, null);
		LayoutParams paramsLy = new LayoutParams(
				LayoutParams.FILL_PARENT, DipUtils.dip2px(context, 44.0f));
		paramsLy.addRule(ALIGN_PARENT_TOP);
		addView(titleView, paramsLy);

		// A layoutId of 0 produces a title bar with no content below it.
		if (layoutId != 0) {
			View view = inflater.inflate(layoutId, null);

			LayoutParams mainLP = new LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			// The BELOW rule relies on the inflated title bar carrying the id lyTitleBar.
			mainLP.addRule(BELOW, R.id.lyTitleBar);
			this.addView(view, mainLP);
		}

		// findViewById searches the whole subtree, title bar and content alike. These lookups
		// therefore have to come after both addView calls.
		leftButton = (Button) findViewById(R.id.titleBack);
		rightButton = (Button) findViewById(R.id.titleSave);
		tvInfo = (TextView) findViewById(R.id.titleText);

	}

	public void hideTitleView() {
		titleView.setVisibility(View.GONE);
	}

	/**
	 * An empty or null label hides its button but keeps its space, because it uses INVISIBLE. A
	 * left label equal to main_back (ignoring case) shows the back image with no text. Right
	 * labels equal to main_reload or "contact_add" get icon backgrounds instead. Any other text is
	 * shown on the plain button background. An empty title leaves the current title unchanged.
	 */
	public void setButtonTypeAndInfo(String titleLeftButton, String titleInfo,
			String titleRightButton) {
		Resources res = getResources();
		if (TextUtils.isEmpty(titleLeftButton)) {
			leftButton.setVisibility(View.INVISIBLE);
		} else {
			if (titleLeftButton
					.equalsIgnoreCase(res.getString(R.string.main_back))) {
				leftButton.setBackgroundDrawable(res
						.getDrawable(R.drawable.title_back));
			} else {
				leftButton.setBackgroundDrawable(res
						.getDrawable(R.drawable.title_button));
				leftButton.setText(titleLeftButton);
			}
		}
		if (TextUtils.isEmpty(titleRightButton)) {
			rightButton.setVisibility(View.INVISIBLE);
		} else {
			if (titleRightButton.equalsIgnoreCase(res
					.getString(R.string.main_reload))) {
				rightButton.setBackgroundDrawable(res
						.getDrawable(R.drawable.title_reload));
			} else if (titleRightButton.equalsIgnoreCase("contact_add")) {

				rightButton
						.setBackgroundDrawable(res
								.getDrawable(R.drawable.title_icon_contact_add_selector));
			} else {
				rightButton.setBackgroundDrawable(res
						.getDrawable(R.drawable.title_button));
				rightButton.setText(titleRightButton);
			}
		}

		if (!TextUtils.isEmpty(titleInfo)) {
			setTitle(titleInfo);
		}
	}

	public void setTitle(String title) {
		tvInfo.setText(title);
	}

}
