package app.launcher;

import java.util.ArrayList;
import java.util.List;

import dralalio.launcher.util.SwitchCaseException;

/**
 * Work posted to the home screen's thread; the kind says which. 25: the rows of the apps whose
 * notifications changed (collected since it was posted) are bound again, for their dots.
 */
public final class FlushTask implements Runnable {
    public final int kind;
    public final ScreenController controller;

    public FlushTask(int kind, ScreenController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        if (kind != 25) {
            throw new SwitchCaseException(kind);
        }
        ArrayList pending = controller.pendingViews;
        if (pending.isEmpty()) {
            return;
        }
        DraggableListAdapter adapter = controller.state;
        List<ListItem> rows = adapter.getItems();
        for (int i = 0; i < rows.size(); i++) {
            ListItem row = rows.get(i);
            IconTarget target = row instanceof ExpandableParent ? ((ExpandableParent) row).item
                    : row instanceof ItemRow ? ((ItemRow) row).item : null;
            if (target != null && pending.contains(target.userKey)) {
                adapter.notifyItemChanged(i);
            }
        }
        pending.clear();
    }
}
