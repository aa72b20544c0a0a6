/*
 * Routes a LinearLayoutManager's vertical scrolls, horizontal scrolls and scrollToPosition calls
 * through an OverscrollDelegate. The delegate is handed this manager, and scrollByOrientation
 * gives it the plain LinearLayoutManager scroll for the current orientation.
 */
package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.launcher.OverscrollDelegate;
import androidx.recyclerview.widget.RecyclerView.Recycler;
import androidx.recyclerview.widget.RecyclerView;
import app.launcher.ScrollingLayout;

import dralalio.launcher.util.SwitchCaseException;

public class RubberBandListLayoutManager extends LinearLayoutManager implements ScrollingLayout {
    public final OverscrollDelegate delegate;

    @Override
    public final int scrollByOrientation(int x, Recycler recycler, RecyclerView.State state) {
        // The super versions are called because this class's own overrides pass control to the
        // delegate; going through them here would lead back into the delegate. Each returns the
        // distance LinearLayoutManager actually scrolled.
        switch(this.getOrientation()) {
            case 0:
                x = super.scrollHorizontallyBy(x, recycler, state);
                break;
            case 1:
                x = super.scrollVerticallyBy(x, recycler, state);
                break;
            default:
                throw new SwitchCaseException(this.getOrientation());
        }

        return x;
    }

    @Override
    public final int scrollVerticallyBy(int x, Recycler recycler, RecyclerView.State state) {
        return this.delegate.scrollBy(x, recycler, state, this);
    }

    @Override
    public final int scrollHorizontallyBy(int x, Recycler recycler, RecyclerView.State state) {
        return this.delegate.scrollBy(x, recycler, state, this);
    }

    @Override
    public final void scrollToPosition(int position) {
        this.delegate.scrollTo(position);
    }

    public RubberBandListLayoutManager(Context context, OverscrollDelegate delegate, int orientationXml) {
        // The layout is never reversed; orientationXml becomes the orientation that
        // scrollByOrientation switches on.
        super(context, orientationXml, false);
        this.delegate = delegate;
    }
}
