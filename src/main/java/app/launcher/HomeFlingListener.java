package app.launcher;

import android.view.GestureDetector;
import android.view.MotionEvent;

import dralalio.launcher.ui.HomeActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HomeFlingListener extends GestureDetector.SimpleOnGestureListener {
	public final HomeActivity activity;

	public HomeFlingListener(HomeActivity activity) {
		super();
		this.activity = activity;
	}

	// Only an upward fling that is steeper than it is wide is passed on to the FAB controller.
	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		HomeActivity activity = this.activity;
		boolean handled;
		if (activity.isDestroyed()) {
			handled = false;
		} else {
			float upwardVelocity = -velocityY;
			FloatingActionButton fab = activity.fab;
			handled = upwardVelocity > Math.abs(velocityX) && activity.getHomeComponents().fabController.handleFling(
					fab, velocityY);
		}
		return handled;
	}
}
