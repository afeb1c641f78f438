/*
 * Holds a list of TaskItem for a ListView. setTask swaps in a new list and calls
 * notifyDataSetChanged so the list redraws, and getCount treats a null list as empty.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.model.TaskItem;

import java.util.ArrayList;

public class TaskAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private ArrayList<TaskItem> tasks;
	private View.OnClickListener mOnClickListener;
	
	public TaskAdapter(Context context, ArrayList<TaskItem> tasks) {
		this.context = context;
		// The list is kept by reference; a caller that changes it later must notify the adapter
		// itself.
		this.tasks = tasks;
		this.inflater = LayoutInflater.from(context);
	}
	
	public void setOnClickListener(View.OnClickListener mOnClickListener) {
		this.mOnClickListener = mOnClickListener;
	}

	@Override
	public int getCount() {
		return tasks != null ? tasks.size() : 0;
	}
	
	public void setTask(ArrayList<TaskItem> list) {
		this.tasks = list;
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the TaskItem at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return convertView;
	}
	
	class ViewHolder {
		TextView taskName;
		TextView taskReward;
		
		LinearLayout finished;
		LinearLayout notFinish;
	}
}
