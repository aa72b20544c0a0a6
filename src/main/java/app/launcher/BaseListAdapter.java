package app.launcher;

import java.util.List;

public abstract class BaseListAdapter extends BaseAdapterState {
    public BaseListAdapter(List initialList) {
        super(initialList);
    }
}
