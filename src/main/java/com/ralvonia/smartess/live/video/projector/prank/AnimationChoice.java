/*
 * A static slot for the chosen projector number, read by Activity_AnimationPlay; it is 0 until
 * set.
 */
package com.ralvonia.smartess.live.video.projector.prank;

public final class AnimationChoice {

    public static int selected;
}
