/*
 * Caches the icon and name views of one exit-list row.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.widget.ImageView;
import android.widget.TextView;

final class ExitLinkViewHolder {
	ImageView icon;
	TextView name;
}
