/*
 * Shows a DialogState as a sheet: the constructor loads the header icon, binds the items to a
 * DialogSheetAdapter and, when some CompoundItem is not startMissing, switches the adapter to one
 * column, sets enabled and launches a delayed update in the sheet's scope. refresh rebuilds the
 * state from the AtAGlanceModel and replaces the adapter's items, and reload does the same for
 * help buttons. onDetached returns to three columns and redraws the selected rows, while
 * clearSelection drops the icon of every startMissing compound row and redraws it.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ThemeState extends BaseThemeState implements HelpHost {
    public static final EmptyHolder8 Companion;
    public boolean loading;
    public final IconFlow itemsAdapter;
    public final DialogSheetAdapter listAdapter;
    public final DialogState sheetData;
    /** The scope the sheet's delayed rebuild runs in. */
    public final CoroutineScopeWrapper owner;
    /** The colours of the sheet's text icons (a BenefitIconFactory), spread over its items. */
    public final Lazy iconFactory;

    static {
        Companion = new EmptyHolder8();
    }

    public ThemeState(final BaseActivity forecastRequest, final AtAGlanceModel atAGlanceModel, final ModelSource themeInput, final DialogState sheetData) {
        super(forecastRequest, atAGlanceModel, themeInput.holder, sheetData.title, sheetData.dismissible);
        this.sheetData = sheetData;
        this.owner = this.scope;
        // Created on first use and sized to the item count of the state the sheet was built with;
        // a later refresh does not resize it.
        this.iconFactory = LazyKt.lazy(() -> new BenefitIconFactory(sheetData.items.size()));
        this.itemsAdapter = new IconFlow(new ThemeLambda(this, 0));
        final ImageView imageView = this.rootView.findViewById(R.id.small_image_view);
        final CoroutineScopeWrapper scope = this.scope;
        final UiActionLambda listener = new UiActionLambda(10, this);
        final ThemeLambda themeListener = new ThemeLambda(this, 1);
        final DatabaseHelper client = themeInput.databaseHelper;
        final ArrayList items = sheetData.items;
        this.listAdapter = new DialogSheetAdapter(items, listener, themeListener, this, scope, client);
        final int iconRes = sheetData.iconRes;
        // An iconRes of 0 means no header icon, so the image view is hidden (8 is View.GONE, 0 is
        // View.VISIBLE).
        final Drawable drawable = (iconRes != 0) ? DrawableLoader2.load(this.context, iconRes) : null;
        boolean b2;
        if (drawable != null) {
            b2 = false;
        }
        else {
            b2 = true;
        }
        imageView.setVisibility(b2 ? 8 : 0);
        if (!b2) {
            // Clearing the tint shows the drawable in its own colours; with tintIcon true the
            // view's tint stays.
            if (!sheetData.tintIcon) {
                imageView.setImageTintList(null);
            }
            imageView.setImageDrawable(drawable);
        }
        this.recyclerView.setAdapter(this.listAdapter);
        Label_0228: {
            // The constructor returns here when the list is empty or no CompoundItem has
            // startMissing false; for [CompoundItem(startMissing=false)] it falls through to the
            // single-column mode below.
            if (!(items instanceof Collection) || !items.isEmpty()) {
                final Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    final ItemComparable itemComparable = (ItemComparable)iterator.next();
                    if (itemComparable instanceof CompoundItem && !((CompoundItem)itemComparable).startMissing) {
                        break Label_0228;
                    }
                }
            }
            return;
        }
        this.enabled = true;
        this.listAdapter.columnCount = 1;
        CoroutineLauncher.launch(scope, null, 0, new DelayedUpdateLambda(this, null), 3);
    }

    @Override
    public final boolean isEnabledForSheet() {
        // Answers from the state, not from the enabled field that the constructor may set.
        return this.sheetData.enabled;
    }

    @Override
    public final void onDetached() {
        super.onDetached();
        final DialogSheetAdapter listAdapter = this.listAdapter;
        // Back to three columns; only rows flagged selected are notified, by their index, so the
        // others keep their current binding.
        listAdapter.columnCount = 3;
        final SortedItemList items = listAdapter.items;
        items.getClass();
        int n = 0;
        int index = 0;
        while (index < items.size) {
            if (index >= items.size) {
                throw new NoSuchElementException();
            }
            final int nextIndex = index + 1;
            final Object item = items.get(index);
            final int n2 = n + 1;
            // n turns negative only after int overflow, and then the walk throws.
            if (n < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            if (((ItemComparable)item).selected) {
                listAdapter.notifyItemChanged(n);
            }
            index = nextIndex;
            n = n2;
        }
    }

    /** Builds the sheet again from its model and shows the new items. */
    public final void refresh() {
        // Only the new items are used: title, icon and dismissible from the rebuilt state are not
        // applied, and loading is cleared after the swap.
        final DialogState state = ((AtAGlanceModel) this.sheetModel).buildState();
        this.listAdapter.items.replaceAll(state.items);
        this.loading = false;
    }

    /** The dialog as its help buttons take it: where an article opens from, and {@link #refresh} as building it again. */
    @Override
    public final android.content.Context getContext() {
        return this.context;
    }

    @Override
    public final void reload() {
        refresh();
    }

    public final void clearSelection() {
        // Mutates matching rows in place and notifies each one by index; because the flag is
        // cleared, a second call finds nothing to change.
        final Iterator<ItemComparable> iterator = this.listAdapter.items.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            final ItemComparable itemComparable = iterator.next();
            final int n2 = n + 1;
            if (n < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            final ItemComparable itemComparable2 = itemComparable;
            if (itemComparable2 instanceof CompoundItem) {
                final CompoundItem compoundItem = (CompoundItem)itemComparable2;
                if (compoundItem.startMissing) {
                    compoundItem.icon = null;
                    compoundItem.startMissing = false;
                    this.listAdapter.notifyItemChanged(n);
                }
            }
            n = n2;
        }
    }
}
