/*
 * List adapter that binds AppItem entries for the exit screen. Each row shows the item's icon,
 * loaded from its URL through the activity's imageLoader, and the item's name. Rows are reused
 * through a view holder that is kept in the row tag and mirrored in activity.holder.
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

final class ExitLinkAdapter extends ArrayAdapter {
	final Activity_Exit activity;

	Context context;

	/**
	 * Set to the constructor's list, the same one handed to the base ArrayAdapter, so the row
	 * count and get(position) agree.
	 */
	ArrayList items = new ArrayList();

	int layoutId = R.layout.exit_link_listitem;

	public ExitLinkAdapter(Activity_Exit activity1, Context context2,
			ArrayList objects) {
		super(context2, R.layout.exit_link_listitem, objects);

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
			// The holder is stored in the row's tag, so a recycled row skips findViewById.
			// activity.holder always ends up holding the last bound row's holder.
			activity.holder = new ExitLinkViewHolder();
			activity.holder.icon = ((ImageView) row
					.findViewById(R.id.exit_page_appicon));
			activity.holder.name = ((TextView) row
					.findViewById(R.id.exit_page_appname));
			row.setTag(activity.holder);
		} else {
			activity.holder = ((ExitLinkViewHolder) row.getTag());
		}
		AppItem item = (AppItem) items.get(position);
		activity.imageLoader.displayImage(item.getIconUrl(), activity.holder.icon);
		activity.holder.name.setText(item.getName());
		// setTextSize(float) uses scaled pixels, so names render at 18sp on every bind, whether
		// the row is new or recycled.
		activity.holder.name.setTextSize(18);
		return row;
	}
}
