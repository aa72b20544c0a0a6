/*
 * Model node for a selection sheet whose contents come from a builder function. buildState runs
 * that function on a new DialogBuilder, requires a title, and copies the builder into a
 * DialogState. The same call records the selection action and takes the current value as the tags
 * of compact CompoundItems. It also clears stale and sets the node key. render and toString both
 * rebuild the state on each call. onChanged passes the value to the state's listener, and
 * clearDirty hands the node to the state's callback.
 */
package app.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class AtAGlanceModel extends TreeNode {
    public final ActionFunction builder;
    public final Context context;
    public final BooleanLatch disabledSlot;
    public final BooleanLatch enabledSlot;
    /**
     * buildState clears this. While it is true, onChanged notifies the listener even when the
     * state has a divider.
     */
    public boolean stale;
    public DialogState state;
    /**
     * Holds EmptyShortcutList.EMPTY until the first buildState, then the tags collected from the
     * latest items.
     */
    public Object value;
    public final ModelSource source;
    /** The sheet's choice action (DialogBuilder.onSelect, a Callback8 given the chosen tile's tag) and whether it closes. */
    public Object onSelect;
    public boolean closeOnSelect;

    public AtAGlanceModel(Context context, ModelSource source, ActionFunction builder) {
        super();
        this.context = context;
        this.source = source;
        this.builder = builder;
        this.value = EmptyShortcutList.EMPTY;
        this.enabledSlot = new BooleanLatch(true);
        this.disabledSlot = new BooleanLatch(false);
    }


    public final DialogState buildState() {
        // The registry comes through source.holder, so the holder must be non-null when a state is
        // built.
        ActionRegistry pApp = this.source.holder.actions;
        DialogBuilder builder = new DialogBuilder(this, this.context, pApp);
        // The supplied function fills the builder, so the items, title and flags read below exist
        // only after it runs.
        this.builder.apply(builder);
        builder.takeDialogItems();
        this.onSelect = builder.onSelect;
        this.closeOnSelect = builder.closeOnSelect;
        // A builder function that sets no title makes every build fail here, before state, value,
        // stale or key change. onSelect and closeOnSelect have already been updated by then.
        if(builder.titleText == null) {
            throw new IllegalStateException("Title cannot be null");
        }

        DialogState state = new DialogState(
                builder.titleText,
                builder.selection,
                builder.showCancel,
                builder.items,
                builder.style,
                builder.listener,
                builder.cancelable,
                builder.hasDivider,
                builder.hasButtons,
                builder.enabled,
                builder.title,
                builder.itemCount,
                builder.tag
        );
        this.state = state;
        // The value is recomputed from the fresh items on every build, so any earlier value is
        // replaced.
        this.value = AtAGlanceModel.collectTags(builder.items);
        this.stale = false;
        this.key = builder.title;
        return state;
    }

    /** The value of the given items: the tags of the checked ones. */
    public static ArrayList convert(Iterable elems) {
        return collectTags(elems);
    }

    public static ArrayList collectTags(Iterable elems) {
        ArrayList list = new ArrayList();
        Iterator it = elems.iterator();
        while(it.hasNext()) {
            Object elem = it.next();
            // Example: items [compact CompoundItem tagged a, non-compact CompoundItem tagged b,
            // some other object] give [a]. A compact item with a null tag is skipped too.
            Object tag = elem instanceof CompoundItem ? ((CompoundItem)elem).compact ? ((CompoundItem)elem).tag : null : null;
            if(tag != null) {
                list.add(tag);
            }
        }

        return list;
    }


    @Override
    public final void clearDirty() {
        // The flag is cleared even when no state has been built yet.
        this.dirty = false;
        if(this.state == null) {
            return;
        }

        if(this.state.callback != null) {
            this.state.callback.onResult(this);
            return;
        }
    }

    @Override
    public final Object render(BaseActivity request, Continuation completion) {
        // Each render reruns the builder function, so value, stale, key and onSelect are refreshed
        // as well.
        DialogState state = this.buildState();
        return new ThemeState(request, this, this.source, state);
    }

    @Override
    public final String toString() {
        // Building here has the same side effects as render: state, value, stale, key and onSelect
        // are all replaced.
        DialogState state = this.buildState();
        // 62 marks the prefix, postfix and transform arguments as defaults
        String items = CollectionUtils.joinToString(state.items, ",", null, null, null, 62);
        return "Ssm(debugTag=" + state.tag + ", i=" + items + ")";
    }


    @Override
    public final void onChanged() {
        if(this.state == null) {
            return;
        }

        // Example: with stale false and hasDivider true, nothing is sent. With hasDivider false,
        // or with stale true, the listener receives the current value.
        if(this.stale || !this.state.hasDivider) {
            ScopedAction fun = this.state.listener;
            if(fun != null) {
                fun.invoke(this, this.value);
            }
        }
    }

}
