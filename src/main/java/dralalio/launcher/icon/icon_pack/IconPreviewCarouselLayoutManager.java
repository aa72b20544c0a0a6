package dralalio.launcher.icon.icon_pack;

import app.LayoutState;
import app.Recycler;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

public final class IconPreviewCarouselLayoutManager extends LoopingLayoutManager {

    // Skips the layout pass while there are no items to show
    @Override
    public final void IfZfR7MnwtTZvElN4rY3zVgG4HVqR(Recycler recycler, LayoutState state) {
        if (state.getItemCount() == 0) {
            return;
        }
        super.IfZfR7MnwtTZvElN4rY3zVgG4HVqR(recycler, state);
    }
}
