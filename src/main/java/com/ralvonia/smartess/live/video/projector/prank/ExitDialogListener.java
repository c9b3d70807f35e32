/*
 * Button handler for an exit AlertDialog; every click, whatever button index arrives, simply
 * dismisses the dialog given to the constructor.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {
	final Activity_Exit activity;

	private final AlertDialog dialog;

	ExitDialogListener(Activity_Exit activity2, AlertDialog alertDialog) {
		activity = activity2;
		dialog = alertDialog;
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		dialog.dismiss();
	}
}
