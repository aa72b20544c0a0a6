/*
 * Plain mutable holder tying a view and its window to the animator, listener and state that drive
 * one named animation.
 */
package app.launcher;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;
import android.view.animation.Animation.AnimationListener;

public final class AnimationTarget {
    public WindowId windowId;
    public AnimationListener listener;
    public AnimationState state;
    public Animator animator;
    public View view;
    public String name;
}
