package app.launcher;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An item animator that runs its own additions and moves on the files' view holders and leaves removals
 * and changes to the default animator.
 */
public abstract class BaseItemAnimator extends DefaultItemAnimator {

    public abstract void animateAdd(DialogResult holder);

    public abstract boolean animateMove(DialogResult holder, int fromX, int fromY, int toX, int toY);

    public void endAnimation(DialogResult holder) {
        super.endAnimation(holder);
    }

    @Override
    public final boolean animateAdd(RecyclerView.ViewHolder holder) {
        animateAdd((DialogResult) holder);
        return true;
    }

    @Override
    public final boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        return animateMove((DialogResult) holder, fromX, fromY, toX, toY);
    }

    @Override
    public final void endAnimation(RecyclerView.ViewHolder holder) {
        endAnimation((DialogResult) holder);
    }

    /** Tells the RecyclerView that the holder's animation is over. */
    public final void dispatchFinished(DialogResult holder) {
        dispatchAnimationFinished(holder);
    }
}
