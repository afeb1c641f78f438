/*
 * Holds a list of messages for a list view and keeps it in step with changes. setList swaps in a
 * whole new list, and updateItem copies one message's read flag onto the item with the same id.
 * Both then ask the view to redraw.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.model.MessageItem;

import java.util.List;

public class MyMessageAdapter extends BaseAdapter {

	private LayoutInflater inflater;
    private List<MessageItem> messages;
	private Context ctx;
	public MyMessageAdapter(Context context, List<MessageItem> messages) {
		inflater = LayoutInflater.from(context);
		this.ctx = context;
		this.messages = messages;
	}

	public void setList(List<MessageItem> list) {
		messages = list;
		notifyDataSetChanged();
	}

	public void updateItem(MessageItem msg) {
		// A null message, or a null or empty list, returns early with no redraw.
		if (msg == null || messages == null || messages.size() == 0) {
			return;
		}
		for (int idx = 0; idx < messages.size(); idx++) {
			MessageItem item = messages.get(idx);
			// Only the first item with a matching id is changed, and notifyDataSetChanged still
			// runs when no item matched.
			if (item.getId() == msg.getId()) {
				item.setRead(msg.getRead());
				break;
			}
		}
		notifyDataSetChanged();
	}

	class ViewHolder {
		ImageView icon;
		TextView messageType;
		TextView messageTime;
		TextView messageContent;
		ImageView readStatus;
	}

	@Override
	public int getCount() {
		return messages == null ? 0 : messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return convertView;
	}

}
