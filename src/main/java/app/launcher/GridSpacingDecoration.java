/*
 * Item decoration whose behavior is set by the constructor through mode: mode 1 keeps a
 * SpacingSource and gives each item equal left and right offsets, while mode 0 keeps a
 * GridDecorationConfig and uses the base class offsets. delegate holds whichever object the
 * constructor received and is cast back according to mode.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends BaseItemDecoration {
 
    public final int mode;
    public final Object delegate;

    public GridSpacingDecoration(SpacingSource qstrobiAdapter3) {
        this.mode = 1;
        this.delegate = qstrobiAdapter3;
    }

    public GridSpacingDecoration(GridDecorationConfig gridLayoutLookup) {
        super();
        this.mode = 0;
        this.delegate = gridLayoutLookup;
        ArgumentChecks.check(null);
        ArgumentChecks.check(null);
    }

    @Override
    public void getOffsets(Rect viewSize, View view) {
        switch (mode) {
            case 1:
                SpacingSource stroboscopicLeftFade = (SpacingSource) this.delegate;
                // A compact source gives zero padding; otherwise itemSpacing goes on both sides,
                // so a spacing of 8 gives left 8 and right 8, while top and bottom keep what the
                // rect already held.
                int padding = stroboscopicLeftFade.compact ? 0 : stroboscopicLeftFade.itemSpacing;
                viewSize.left = padding;
                viewSize.right = padding;
                return;
            default:
                super.getOffsets(viewSize, view);
                return;
        }
    }

    @Override
    public void drawDecoration(Canvas canvas, RecyclerView recyclerView) {
        switch (mode) {
            case 0:
                // Drawing is attempted only in mode 0, and only when the adapter and layout
                // manager have these types; otherwise nothing is drawn.
                if ((recyclerView.getAdapter() instanceof GridItemAdapter) && (recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
                    GridItemAdapter gl = (GridItemAdapter) recyclerView.getAdapter();

                    GridLayoutManager glm = (GridLayoutManager) recyclerView.getLayoutManager();

                    throw null;
                }
        }
    }

}
