/*
 * Empty holder class with only a public no-argument constructor and no state.
 */
package com.ralvonia.smartess.live.video.projector.prank.model;

public final class ModelHolder {
	public ModelHolder() {

	}
}
