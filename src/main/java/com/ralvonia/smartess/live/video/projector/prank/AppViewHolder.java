/*
 * Holds the icon and title views of one app cell.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.widget.ImageView;
import android.widget.TextView;

final class AppViewHolder {
    ImageView icon;
    TextView title;
}
