/*
 * Binds CalllogItem rows the same way as CalllogAdapter, with three differences: it inflates
 * calllog_list_item1, attaches no click listeners and sets only the left region's tag.
 * CalllogActivity uses it for the history of one number. Row views are recycled through a
 * ViewHolder kept in the row's tag.
 */
package com.melsaria.sk00780.activity.calllog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsaria.sk00780.R;

import java.util.List;

public class CalllogAdapter1 extends BaseAdapter {

	protected Activity activity;
	protected List<CalllogItem> rowList;
	
	public CalllogAdapter1(Activity activity, List<CalllogItem> list) {
		this.activity = activity;
		this.rowList = list;
	}
	
	public int getCount() {
		return rowList.size();
	}

	public Object getItem(int index) {
		// An index past the end gives null instead of throwing.
		if (index < rowList.size())
			return rowList.get(index);
		else
			return null;
	}

	public long getItemId(int index) {
		return index;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Only a newly inflated row gets a new holder. A recycled row reuses the holder found in
		// its tag.
		if (convertView == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			convertView = inflater.inflate(R.layout.calllog_list_item1, null);
			holder = new ViewHolder();
			holder.textview_calllog_name = (TextView) convertView.findViewById(R.id.textview_calllog_name);
			holder.textview_calllog_num = (TextView) convertView.findViewById(R.id.textview_calllog_num);
			holder.textview_calllog_date = (TextView) convertView.findViewById(R.id.textview_calllog_date);
            holder.imageview_calllog_type = (ImageView) convertView.findViewById(R.id.imageview_calllog_type);
            holder.layout_calllog = convertView.findViewById(R.id.layout_calllog);
            // The main region is looked up but gets no listener and no tag here, so taps on it do
            // nothing in this adapter.
            holder.layout_calllog_left = convertView.findViewById(R.id.layout_calllog_left);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		final CalllogItem calllogItem = (CalllogItem) getItem(position);
		String shijian="通话时间:";
		// Duration is in seconds. For example, 61 seconds gives "通话时间:1分1秒" and 59 seconds gives
		// "通话时间:59秒".
		long min=calllogItem.getDuration()/60;
		long s=calllogItem.getDuration()%60;
		if(min==0){
			shijian+=s+"秒";
		}else{
			shijian+=min+"分"+s+"秒";
		}
		// A null or empty cached name puts the number in the name slot and leaves only the
		// duration on the second line.
		if ("".equals(calllogItem.getName())||calllogItem.getName()==null){
			
			holder.textview_calllog_name.setText(calllogItem.getPhone());
			holder.textview_calllog_num.setText(shijian);
		
		}else{
			holder.textview_calllog_name.setText(calllogItem.getName());
			holder.textview_calllog_num.setText(calllogItem.getPhone()+" "+shijian);
		}
		  
		// The item is stored on every bind so that a recycled row carries its current item.
		holder.layout_calllog_left.setTag(calllogItem);
		holder.textview_calllog_date.setText(calllogItem.getDate());
		
        // "1" is the incoming code and "2" the outgoing code; every other code shows the
        // missed-call icon.
        if(calllogItem.getType().equals("1")){
        	holder.imageview_calllog_type.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_calllog_in));
        }else if(calllogItem.getType().equals("2")){
        	holder.imageview_calllog_type.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_calllog_out));
        }else{
        	holder.imageview_calllog_type.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_calllog_missed));
        }
		return convertView;
	}

	class ViewHolder {
		TextView textview_calllog_name;
		TextView textview_calllog_num;
        TextView textview_calllog_date;
        ImageView imageview_calllog_type;
        View layout_calllog;
        View layout_calllog_left;
	}
	
}
