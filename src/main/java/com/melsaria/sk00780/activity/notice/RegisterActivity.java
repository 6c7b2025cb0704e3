/*
 * Registration screen. onCreate fills the phone number field from the telephony service when it
 * can. The request button sends the field's text to SiteSDK.userReg through ActivityUtils.doAsync
 * and handles the reply in the callback. A non-null reply sets "register_ok" in the same
 * preferences file that NoticeActivity writes, then opens MainTabActivity and finishes this
 * screen.
 */
package com.melsaria.sk00780.activity.notice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melsaria.async.ActivityUtils;
import com.melsaria.async.Callback;
import com.melsaria.sk00780.MainTabActivity;
import com.melsaria.sk00780.R;
import com.melsaria.sk00780.common.SiteSDK;

import java.util.concurrent.Callable;

public class RegisterActivity extends Activity {
	private TextView et_register_phonenum;
	private SiteSDK siteSDK=new SiteSDK();
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_register);
        
        et_register_phonenum=(TextView)findViewById(R.id.et_register_phonenum);
        //获取手机号码        
    	TelephonyManager tm = (TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);

    	// The field stays empty if the service is absent or either telephony call throws, for
    	// example a SecurityException when permission is missing.
    	String user_num="";
    	if(tm!=null){
    		try{
    		// The return value is discarded. If this call throws, getLine1Number is skipped and
    		// the number stays empty.
    		tm.getDeviceId();
    		user_num=tm.getLine1Number();
    		}catch(Exception e){
    			
    		}
    	}
 
    	et_register_phonenum.setText(user_num);
    }

	public void onClickServiceRequestCertificationRequest(View sender) {
		ActivityUtils.doAsync(this, null, null, 
	    		new Callable<String>() {
			@Override
			public String call() throws Exception {
				// The field's text is read inside call(), so the number sent is whatever the user
				// had entered when the request ran.
				return siteSDK.userReg(et_register_phonenum.getText().toString());
		}}, new Callback<String>() {
			@Override
			public void onCallback(String result) {
				// userReg returns null when the request failed: the user stays here to try again.
				if (result == null) {
					Toast.makeText(RegisterActivity.this, "注册失败，请重试", Toast.LENGTH_SHORT).show();
					return;
				}
				Log.d("result",result);
				// "register_ok" is set whatever text the server answered.
				SharedPreferences sharedata=getSharedPreferences("com.melsaria.sk00780.config", Context.MODE_PRIVATE);
				SharedPreferences.Editor sharedata_edit=sharedata.edit();
				sharedata_edit.putBoolean("register_ok", true);
				sharedata_edit.commit();
				// The bundle is empty, so the intent carries no extras.
				Bundle bundle = new Bundle();

		       Intent intent = new Intent(RegisterActivity.this,  MainTabActivity.class);
		       intent.putExtras(bundle);
		       startActivity(intent);
		       // Finishing keeps Back from returning to registration.
		       RegisterActivity.this.finish();		       
			}
	    });
	}	
}
