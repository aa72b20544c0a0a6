package app.launcher;

import android.graphics.drawable.Animatable;

/** An animated drawable that {@link AnimatableController} starts and stops. */
public interface AnimatableDrawable extends Animatable {
}
