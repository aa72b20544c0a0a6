package app.launcher;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A page that shows one list (the batched notifications): the list view in a root that list changes
 * animate in, the tree node it was rendered from, its title and a main-thread scope that ends when the
 * page is detached.
 */
public abstract class ListSection {
    public final Context sectionContext;
    public final TreeNode listLoader;
    public final Dock dock;
    public final int titleRes;
    public final CoroutineScopeWrapper scope;
    public final RecyclerView recyclerView;
    /** The page's root view (ItemListLoader animates the list's changes in it under this name). */
    public final FrameLayout progressBar;

    public ListSection(BaseActivity context, TreeNode listLoader, Dock dock, int titleRes) {
        this.sectionContext = context;
        this.listLoader = listLoader;
        this.dock = dock;
        this.titleRes = titleRes;
        this.scope = CacheFactory.create();
        this.recyclerView = new RecyclerView(context);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.progressBar = new FrameLayout(context);
        this.progressBar.addView(this.recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void onDetached() {
        CoroutineScopeKt.cancel(this.scope, null);
    }
}
