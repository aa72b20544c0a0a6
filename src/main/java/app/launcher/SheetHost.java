package app.launcher;

import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

/**
 * A sheet with a hero image (animated through SheetAnimation's drawable states) whose buttons answer it:
 * the answer (the button's code) goes to onAnswer.
 */
public final class SheetHost {
    public final ImageView imageView;
    public final Function1 onAnswer;
    public SheetDrawableState state;

    public SheetHost(ImageView imageView, Function1 onAnswer) {
        this.imageView = imageView;
        this.onAnswer = onAnswer;
    }

    public final void applyState(SheetDrawableState state) {
        this.state = state;
        this.imageView.invalidate();
    }

    public final void answer(int code) {
        if (this.onAnswer != null) {
            this.onAnswer.invoke(Integer.valueOf(code));
        }
    }
}
