/*
 * Terms-acceptance screen. Three asset text files fill three text views, three toggle handlers
 * flip their flags and swap the button backgrounds, and onClickOK goes on only when all three
 * flags are set. On success it stores "notice_ok" in the shared preferences file, opens
 * RegisterActivity and finishes itself so Back does not return here. The public handlers take a
 * View, which is the form Android requires for methods named in android:onClick.
 */
package com.melsaria.sk00780.activity.notice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melsaria.sk00780.R;

import java.io.InputStream;
import java.io.InputStreamReader;

public class NoticeActivity extends Activity {
	private TextView TV_notice1;
	private TextView TV_notice2;
	private TextView TV_notice3;
	
	/**
	 * All three flags start false, so each box must be tapped once before OK will proceed.
	 */
	private boolean checked1=false;
	private boolean checked2=false;
	private boolean checked3=false;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_notice);
        TV_notice1=(TextView)findViewById(R.id.TV_notice1);
        TV_notice2=(TextView)findViewById(R.id.TV_notice2);
        TV_notice3=(TextView)findViewById(R.id.TV_notice3);
        //读入文件1.txt，放到TV_notice1
        TV_notice1.setText(openTxtFile("1.txt"));
        //读入文件2.txt，放到TV_notice2
        TV_notice2.setText(openTxtFile("2.txt"));
        //读入文件3.txt，放到TV_notice3
        TV_notice3.setText(openTxtFile("3.txt"));
	}
	
	private String openTxtFile(String filename) {
		// If opening or reading the file throws, the stack trace is printed and whatever text was
		// read so far is returned, possibly an empty string.
		StringBuffer sb =new StringBuffer("");	
		//打开文件
		//InputStreamReader：将一个字节流中的字节解码成字符
		try (InputStream fis=this.getResources().getAssets().open(filename);
			InputStreamReader isr = new InputStreamReader(fis, "utf-8")) {
			char[] buffer = new char[1024];
			int len;
			// The last read may fill fewer than 1024 chars, so only buffer[0..len) is appended.
			while ((len=isr.read(buffer))!=-1){
				sb.append(buffer, 0, len);
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		
		return sb.toString();
	}
	
	public void onClickCheck1(View sender) {
		// Each tap toggles the flag, so a second tap clears it again.
		checked1=!checked1;
		if(checked1){
			sender.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_check_on) );
		}else{
			sender.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_check_off) );
		}
	}
	public void onClickCheck2(View sender) {
		checked2=!checked2;
		if(checked2){
			sender.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_check_on) );
		}else{
			sender.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_check_off) );
		}
	}
	public void onClickCheck3(View sender) {
		checked3=!checked3;
		if(checked3){
			sender.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_check_on) );
		}else{
			sender.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_check_off) );
		}
	}
    public void onClickOK(View sender) {
		// All three flags must be set; leaving any one of them off shows the toast instead.
		if(checked1&&checked2&&checked3){
	    	SharedPreferences sharedata=getSharedPreferences("com.melsaria.sk00780.config", Context.MODE_PRIVATE);
	    	SharedPreferences.Editor sharedata_edit=sharedata.edit();
	    	sharedata_edit.putBoolean("notice_ok", true);
	    	// commit writes synchronously, so the flag is saved before the next screen opens.
	    	sharedata_edit.commit();

			Intent intent = new Intent(this,  RegisterActivity.class);
			this.startActivity(intent);
	    	// Finishing removes this screen from the back stack.
	    	this.finish();
		}else{
			Toast toast = Toast.makeText(this, "必须同意全部条款才能继续", Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();			
		}
	}
}
