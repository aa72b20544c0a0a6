/*
 * Adapts a HomeLayoutManager to the Temporary callbacks for previews while changing nothing:
 * addAllTo hands back its LayoutInfo untouched, and both reset hooks only touch the listener.
 */
package app.launcher;

import java.util.List;

public final class PreviewCallbackAdapter extends Temporary {
    public final HomeLayoutManager listener;

    public PreviewCallbackAdapter(HomeLayoutManager homeLayoutManager) {
        super(8, false);
        this.listener = homeLayoutManager;
    }

    @Override
    public final LayoutInfo addAllTo(LayoutInfo layoutInfo, List list) {
        return layoutInfo;
    }

    @Override
    public final void onReset() {
        // getClass throws NullPointerException if no listener was given.
        this.listener.getClass();
    }

    @Override
    public final void reset() {
        this.listener.getClass();
    }
}
