/*
 * Adapter for the home screen's bottom list of AppItem rows, each showing a remote icon through
 * activity.imageLoader and the item's name. New rows are inflated once, and their views are cached
 * in an AppViewHolder stored in the row tag.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvonia.smartess.live.video.projector.prank.model.AppItem;

import java.util.ArrayList;

final class HomeBottomAdapter extends ArrayAdapter {
	final Activity_Home activity;

	Context context;

	int layoutId = R.layout.bottom_listitem;

	/**
	 * Replaced by the constructor's list, which is shared with the base ArrayAdapter.
	 */
	ArrayList items = new ArrayList();

	public HomeBottomAdapter(Activity_Home activity1, Context context2,
			ArrayList objects) {
		super(context2, R.layout.bottom_listitem, objects);
		activity = activity1;
		context = context2;
		items = objects;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = ((Activity) context).getLayoutInflater().inflate(layoutId,
					parent, false);
			// Storing the holder as the row tag lets recycled rows skip the view lookups, and
			// activity.holder ends up pointing at whichever row was bound most recently.
			activity.holder = new AppViewHolder();
			activity.holder.icon = ((ImageView) row
					.findViewById(R.id.bottom_icon));
			activity.holder.title = ((TextView) row
					.findViewById(R.id.bottom_name));
			row.setTag(activity.holder);
		} else {
			activity.holder = ((AppViewHolder) row.getTag());
		}
		AppItem item = (AppItem) items.get(position);
		activity.imageLoader.displayImage(item.getIconUrl(), activity.holder.icon);
		activity.holder.title.setText(item.getName());
		return row;
	}
}
