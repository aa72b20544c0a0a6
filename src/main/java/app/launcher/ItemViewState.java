package app.launcher;

import android.view.ViewGroup;

/**
 * The shown state of a dialog that a tree node rendered (SpannedTitle.render): the activity it is shown in,
 * the node, the style settings and the dialog spec, with its own main-thread scope; {@link #state} holds
 * the answer the dialog closes with.
 */
public final class ItemViewState extends CoroutineScope2 {
    public final BaseActivity activity;
    public final TreeNode node;
    public final WidgetPicker styleConfig;
    public final Object spec;
    public Object state;

    public ItemViewState(BaseActivity activity, TreeNode node, WidgetPicker styleConfig, Object spec) {
        this(activity, node, styleConfig, spec, CacheFactory.create());
    }

    private ItemViewState(BaseActivity activity, TreeNode node, WidgetPicker styleConfig, Object spec,
            CoroutineScopeWrapper scope) {
        super(activity, scope, new ColorSwatchState(scope.getCoroutineContext()));
        this.activity = activity;
        this.node = node;
        this.styleConfig = styleConfig;
        this.spec = spec;
    }

    public final ViewGroup getRoot() {
        return (ViewGroup) this.view;
    }

    /** The root, as the scene root of the dialog's transitions. */
    public final ViewGroup getTransitionId() {
        return getRoot();
    }

    /** The activity the dialog is shown in, for its strings. */
    public final BaseActivity getContainerView() {
        return this.activity;
    }

    public final void clearDirty() {
        this.node.clearDirty();
    }

    @Override
    public final void confirm() {
        this.state = Decision.POSITIVE;
    }
}
