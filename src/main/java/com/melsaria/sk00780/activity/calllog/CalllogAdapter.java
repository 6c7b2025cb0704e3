/*
 * Turns a list of CalllogItem into ListView rows built from calllog_list_item, and reuses row
 * views through a ViewHolder stored as the row's tag. Each row shows the name or the number, the
 * formatted call duration, the date and an icon for the call type. Clicks on two regions of the
 * row are sent to the hosting activity, which must implement View.OnClickListener. It identifies
 * the clicked item from the tags set on those regions.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalllogAdapter extends BaseAdapter {

	protected Activity activity;
	protected List<CalllogItem> rowList;
	
	public CalllogAdapter(Activity activity, List<CalllogItem> list) {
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
		// The row position doubles as its id.
		return index;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Views are inflated and listeners attached only when no recycled view is passed in.
		// Recycled rows keep their holder and their listeners.
		if (convertView == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			convertView = inflater.inflate(R.layout.calllog_list_item, null);
			holder = new ViewHolder();
			holder.textview_calllog_name = (TextView) convertView.findViewById(R.id.textview_calllog_name);
			holder.textview_calllog_num = (TextView) convertView.findViewById(R.id.textview_calllog_num);
			holder.textview_calllog_date = (TextView) convertView.findViewById(R.id.textview_calllog_date);
            holder.imageview_calllog_type = (ImageView) convertView.findViewById(R.id.imageview_calllog_type);
            holder.layout_calllog = convertView.findViewById(R.id.layout_calllog);
            // The cast throws ClassCastException if the activity does not implement
            // View.OnClickListener.
            holder.layout_calllog.setOnClickListener((View.OnClickListener) activity);
            holder.layout_calllog_left = convertView.findViewById(R.id.layout_calllog_left);
            holder.layout_calllog_left.setOnClickListener((View.OnClickListener) activity);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		final CalllogItem calllogItem = (CalllogItem) getItem(position);
		String shijian="通话时间:";
		// For example, 125 seconds gives min 2 and s 5, shown as "通话时间:2分5秒". 45 seconds gives min
		// 0, so only "通话时间:45秒" is shown.
		long min=calllogItem.getDuration()/60;
		long s=calllogItem.getDuration()%60;
		if(min==0){
			shijian+=s+"秒";
		}else{
			shijian+=min+"分"+s+"秒";
		}
		// With no cached name, the number takes the name slot and the second line shows only the
		// duration.
		if ("".equals(calllogItem.getName())||calllogItem.getName()==null){
			
			holder.textview_calllog_name.setText(calllogItem.getPhone());
			holder.textview_calllog_num.setText(shijian);
		
		}else{
			holder.textview_calllog_name.setText(calllogItem.getName());
			holder.textview_calllog_num.setText(calllogItem.getPhone()+" "+shijian);
		}
		  
		// The tags are rewritten on every bind so a recycled row points at its current item. The
		// left region's tag is the item itself, and the main region's tag is a map holding the
		// item under "calllogItem".
		holder.layout_calllog_left.setTag(calllogItem);
		Map<String, Object> map=new HashMap<String, Object>();
		map.put("calllogItem", calllogItem);
		holder.layout_calllog.setTag(map);
		holder.textview_calllog_date.setText(calllogItem.getDate());
		
        // TYPE holds the CallLog.Calls type code: "1" is incoming and "2" is outgoing. Any other
        // code gets the missed-call icon.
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
