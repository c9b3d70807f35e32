/*
 * Data record for a promoted app, holding its name, package name and icon URL, plus two static
 * lists shared program-wide.
 */
package com.ralvonia.smartess.live.video.projector.prank.model;

import java.util.ArrayList;

public final class AppItem {
	public static ArrayList itemList = new ArrayList();
	public static ArrayList linkList = new ArrayList();
	/**
	 * Fields start as empty strings, so the getters return non-null values until a setter is
	 * passed null.
	 */
	String name = "";
	String packageName = "";
	String iconUrl = "";

	/**
	 * Stores the reference itself, so later edits to newList show through itemList.
	 */
	public static void setItemList(ArrayList newList) {
		itemList = newList;
	}

	public static void setLinkList(ArrayList newList) {
		linkList = newList;
	}

	public final String getIconUrl() {
		return iconUrl;
	}

	public final void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public final String getName() {
		return name;
	}

	public final void setName(String title) {
		this.name = title;
	}

	public final String getPackageName() {
		return packageName;
	}

	public final void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}
