package app.launcher;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A dialog sheet that a tree node rendered in an activity: its view (title, header image and the list of
 * its items), its own main-thread scope, and the answer it closes with. The view is attached by whoever
 * shows the sheet; onDetached ends the sheet's jobs.
 */
public abstract class BaseThemeState extends CoroutineScope2 {
    public final BaseActivity activity;
    public final TreeNode sheetModel;
    public final Dock dock;
    public final boolean dismissible;
    public final ViewGroup rootView;
    public final RecyclerView recyclerView;
    public boolean enabled;
    public Object state;

    public BaseThemeState(BaseActivity activity, TreeNode sheetModel, Dock dock, CharSequence title, boolean dismissible) {
        this(activity, sheetModel, dock, title, dismissible, CacheFactory.create());
    }

    private BaseThemeState(BaseActivity activity, TreeNode sheetModel, Dock dock, CharSequence title, boolean dismissible,
            CoroutineScopeWrapper scope) {
        super(activity, scope, new ColorSwatchState(scope.getCoroutineContext()));
        this.activity = activity;
        this.sheetModel = sheetModel;
        this.dock = dock;
        this.dismissible = dismissible;
        this.rootView = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.dialog_sheet, activity.getRootView(), false);
        this.view = this.rootView;
        ((TextView) this.rootView.findViewById(R.id.title_text_view)).setText(title);
        this.recyclerView = this.rootView.findViewById(R.id.recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    /** The activity that shows the sheet (the preview coroutines' name for {@link #activity}). */
    public final BaseActivity getAppContext() {
        return activity;
    }

    /** Whether the sheet's items can be used now. */
    public abstract boolean isEnabledForSheet();

    public void onDetached() {
        CoroutineScopeKt.cancel(this.scope, null);
    }

    @Override
    public void confirm() {
        this.state = Decision.POSITIVE;
    }
}
