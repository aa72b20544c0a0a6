package app;

import androidx.lifecycle.ViewModel;

import app.launcher.ListEnvironment;

/** The batched notifications screen's state: what its list of notifications is shown with. */
public final class BatchViewModel extends ViewModel {
    public final ListEnvironment context;

    public BatchViewModel(ListEnvironment context) {
        this.context = context;
    }
}
