/*
 * Collects a dialog sheet's title, header icon and ordered rows in the inherited items list, where
 * each row records its position as the list size at the moment it is added. Bodies add rows either
 * directly (buttons, dividers, content views, messages) or as generic DialogItems entries, which
 * takeDialogItems later rewrites in place into sheet rows. The button helpers choose labels from
 * the current enabled flag and, for the toggle, from the pro state, pairing a positive and a
 * negative button. createHeader hands out consecutive indices from itemCount, and updateSelection
 * swaps matching compound rows for copies.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.ui.ButtonDefaultBackground;

import java.util.Iterator;

import kotlin.jvm.functions.Function3;

/**
 * What a dialog page's body fills in (AtAGlanceModel.buildState): the sheet's title and rows. It is the DialogHost2
 * that the bodies written against that name fill as well; takeDialogItems makes their messages, buttons, text fields and progress rows.
 */
public final class DialogBuilder extends InputDialogBuilder {
    public final ActionRegistry adapterSource;
    public boolean enabled;
    public boolean hasButtons;
    public boolean hasNegativeButton;
    public final AtAGlanceModel host;
    /**
     * Next index handed out by createHeader; starts at 0 and rises by one on each call.
     */
    public int itemCount;
    public String label;
    public ScopedAction listener;
    /**
     * Holds the header icon resource once takeDialogItems has run; 0 means no icon was chosen
     * directly.
     */
    public int selection;
    /**
     * Starts true and is overwritten with tintIcon when takeDialogItems copies the body's icon.
     */
    public boolean showCancel;
    public ResultCallback4 style;
    public CharSequence titleText;
    public int titleIcon;
    public boolean heroEnabled;
    public boolean lockAndDismissEnabled;
    public boolean checked;
    public boolean closeOnSelect;
    public Object onSelect;
    public String title;
    public boolean built;
    public boolean hasDivider;
    public boolean hasBadge;
    public boolean autoDismiss = true;

    /**
     * showCancel and cancelable both start true, so a body that never touches them gets a
     * cancelable sheet.
     */
    public DialogBuilder(final AtAGlanceModel host, final Context context, final ActionRegistry adapterSource) {
        super(context);
        this.host = host;
        this.adapterSource = adapterSource;
        this.showCancel = true;
        this.cancelable = true;
    }

    /**
     * The messages, buttons and content view that a DialogHost2 body added, as the sheet's rows (its subtitle the
     * first message); its title and header icon, if it set them directly.
     */
    public final void takeDialogItems() {
        // Only when setTitle was never called, so a title set directly wins over the one the
        // DialogHost2 body set.
        if (this.titleText == null) {
            this.titleText = ((DialogHost2) this).title;
        }
        // Skipped when an icon was already chosen directly or the body set none, so an earlier
        // selection is kept.
        if (this.selection == 0 && this.iconRes != 0) {
            // The sheet's icon (DialogState's iconRes and tint)
            this.selection = this.iconRes;
            this.showCancel = this.tintIcon;
        }
        // Inserted before the conversion loop, so the subtitle becomes a SheetMessage at position
        // 0 and every later row moves down by one.
        if (this.subtitle != null) {
            this.items.add(0, new DialogItems.Message(this.subtitle, false, false));
        }
        // Rows are rewritten in place with set, so size and order stay the same and each new row
        // takes its current index i; rows of other types, such as ButtonItems added directly, are
        // left as they are.
        for (int i = 0; i < this.items.size(); i++) {
            Object item = this.items.get(i);
            if (item instanceof DialogItems.Message) {
                DialogItems.Message message = (DialogItems.Message) item;
                this.items.set(i, new DialogItems.SheetMessage(message.text, message.bold, message.centered, i));
            } else if (item instanceof DialogItems.Button) {
                DialogItems.Button button = (DialogItems.Button) item;
                // Title and subtitle are joined into one label, positive picks the positive
                // layout, and the click goes through a DialogButtonAction that holds this builder
                // and the original button.
                this.items.set(i, new ButtonItem(TextJoiner.join(button.text, button.subtitle), i,
                        button.positive ? R.layout.dialog_sheet_button_positive : R.layout.dialog_sheet_button_negative,
                        new DialogButtonAction(this, button)));
            } else if (item instanceof DialogItems.Input) {
                // a text field, as a content tile of its own layout
                DialogItems.Input input = (DialogItems.Input) item;
                this.items.set(i, new ContentView(R.layout.dialog_sheet_input,
                        (scope, view) -> { DialogItems.bindInput(input, (ThemeState) scope, (android.widget.EditText) view); return kotlin.Unit.INSTANCE; }, i));
            } else if (item instanceof DialogItems.Loading) {
                // a progress indicator, as a content tile of its own layout
                this.items.set(i, new ContentView(R.layout.dialog_sheet_loading, null, i));
            }
        }
        if (this.contentLayout != 0) {
            // The content view follows the leading messages; a one-argument binder is handed the view alone
            Object binder = this.contentBinder;
            // A binder that is neither a ScopedAction nor a Function1 fails with
            // ClassCastException only when the wrapper is invoked, not here.
            ScopedAction content = binder instanceof ScopedAction ? (ScopedAction) binder
                    : (ScopedAction) (scope, view) -> ((kotlin.jvm.functions.Function1<Object, Object>) binder).invoke(view);
            int at = 0;
            // Counts the run of SheetMessages at the front: for rows [message, message, button] at
            // ends at 2, so the content sits between the messages and the button; with no leading
            // message it goes first.
            while (at < this.items.size() && this.items.get(at) instanceof DialogItems.SheetMessage) {
                at++;
            }
            // The position recorded is items.size() before the add, one past the last existing
            // row, whatever index at is.
            this.items.add(at, new ContentView(this.contentLayout, content, this.items.size()));
        }
        if (this.runTask != null) {
            // The work of runAsync runs from the page's progress row, as the page shows: handed the shown page
            Object task = this.runTask;
            this.items.add(new ContentView(R.layout.dialog_sheet_loading, (scope, view) -> {
                ThemeState sheet = (ThemeState) scope;
                // The page handed to the task is a fresh ItemViewState over the sheet's activity,
                // model and data, made each time the row binds.
                ItemViewState shown = new ItemViewState(sheet.activity, sheet.sheetModel, null, sheet.sheetData);
                // The task is called as a three-argument function with that page, null and the
                // coroutine's continuation.
                return CoroutineLauncher.launch(sheet, null, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (receiver, completion) ->
                        ((Function3<Object, Object, Object, Object>) task).invoke(shown, null, completion), 3);
            }, this.items.size()));
        }
    }

    /**
     * Post-increments itemCount, so the first loader gets index 0, the second 1, and so on; n is
     * passed to the loader unchanged.
     */
    public final DrawableLoadTask2 createHeader(final int n) {
        final int itemCount = this.itemCount;
        this.itemCount = itemCount + 1;
        return new DrawableLoadTask2(n, itemCount, null);
    }

    // Item icons and header icons are the same drawable item.
    public final DrawableLoadTask2 createIcon(final int n) {
        return this.createHeader(n);
    }

    /** A plain message paragraph. */
    public final void addMessage(final CharSequence text) {
        DialogItems.addMessage(this, text, false, false, 0);
    }

    /** A feature tile: its title, its description and its icon (a loader from createHeader). */
    public final void addFeature(final Object tag, final CharSequence title, final CharSequence description, final Function3 icon) {
        SheetItems.addItem(this, tag, title, description, icon, null, false, false, 0);
    }

    /**
     * setSecondaryButton, setNegativeButton, addLinkButton and addLearnMoreButton all end in
     * addNegativeButton, so each call appends another negative-layout button and none replaces an
     * earlier one.
     */
    public final void setSecondaryButton(final CharSequence charSequence, final Function3 clickListener) {
        this.addNegativeButton(charSequence, clickListener);
    }

    public final void addNegativeButton(final CharSequence charSequence, final Function3 clickListener) {
        // Appended at the end, with the current size as its position.
        this.items.add(new ButtonItem(charSequence, this.items.size(), R.layout.dialog_sheet_button_negative, clickListener));
    }

    public final void setNegativeButton(final CharSequence charSequence, final Function3 clickListener) {
        this.addNegativeButton(charSequence, clickListener);
    }

    /** A secondary button that opens a link or leaves the sheet (learn more, cancel). */
    public final void addLinkButton(final CharSequence charSequence, final Object clickListener) {
        // The listener is cast to Function3 here, so a listener of any other type throws
        // ClassCastException when the button is added.
        this.addNegativeButton(charSequence, (Function3) clickListener);
    }

    public final void addLearnMoreButton(final CharSequence charSequence, final Object clickListener) {
        this.addLinkButton(charSequence, clickListener);
    }

    @Override
    public final void setTitle(final CharSequence titleText) {
        // A second call throws, so the title can be set only once.
        if (this.titleText != null) {
            throw new IllegalArgumentException("Title already set");
        }
        this.titleText = titleText;
    }

    public final void addDivider() {
        this.items.add(new DividerItem(this.items.size()));
    }

    public final void addToggleButton(final Client client, final AccountSession accountSession, final boolean b, final ScopedAction listener, final Function3 clickListener) {
        // For a pro client b picks the enable-option labels; otherwise the purchase button comes
        // first, followed by a negative button labelled disable when b is true and keep disabled
        // when it is false.
        this.hasButtons = true;
        if (((ProBadgeController)client).getProState().isPro) {
            this.addEnableOptions(b, listener, clickListener);
        }
        else {
            this.addDisableOption(accountSession, false);
            this.addNegativeButton(this.context.getText(b ? R.string.button_disable : R.string.button_keep_disabled), new FlowCollectorLambda(b, clickListener, listener, null, 2));
        }
    }

    public final void addDisableOption(final AccountSession accountSession, final boolean b) {
        this.hasButtons = true;
        // The purchase data's primary and secondary text become one positive button, and its click
        // runs a ButtonClickLambda over that data.
        final PurchaseButtonData purchaceButton = ((ProPurchaseManager)accountSession).getPurchaseButton(4, b);
        this.addPositiveButton(purchaceButton.primaryText, purchaceButton.secondaryText, new ButtonClickLambda(purchaceButton, null, 1));
    }

    public final void addEnableOptions(final boolean b, final ScopedAction scopedAction, final Function3 clickListener) {
        // b is the current state: true gives keep enabled and disable, false gives enable and keep
        // disabled; both buttons share the listener and scoped action, each wrapped in its own
        // FlowCollectorLambda.
        DialogItems.addButton(this, this.context.getText(b ? R.string.button_keep_enabled : R.string.button_enable), new FlowCollectorLambda(b, clickListener, scopedAction, null, 0), 2);
        this.addNegativeButton(this.context.getText(b ? R.string.button_disable : R.string.button_keep_disabled), new FlowCollectorLambda(b, clickListener, scopedAction, null, 1));
    }

    /**
     * A footer that switches a feature (title and summary; checked is its current state) and a button that
     * opens the feature's own screen: onToggle is the switch's action, onOpen the button's.
     */
    public final void addToggleFooter(final CharSequence title, final CharSequence summary, final boolean checked,
            final Object onToggle, final Object onOpen) {
        // checked only records the switch state on this builder; both actions are cast to
        // Function3, so an action of another type throws ClassCastException.
        this.hasButtons = true;
        this.checked = checked;
        this.addPositiveButton(title, summary, (Function3) onToggle);
        this.addNegativeButton(this.context.getText(R.string.button_learn_more), (Function3) onOpen);
    }

    public final void showAuto(final boolean b, final ScopedAction scopedAction, final Function3 clickListener) {
        this.addEnableOptions(b, scopedAction, clickListener);
    }

    public final void addPositiveButton(final CharSequence charSequence, final CharSequence charSequence2, final Function3 clickListener) {
        ButtonDefaultBackground.Companion.getClass();
        // The two texts are joined into one label, and the row goes at the end with the current
        // size as its position.
        this.items.add(new ButtonItem(TextJoiner.join(charSequence, charSequence2), this.items.size(), R.layout.dialog_sheet_button_positive, clickListener));
    }

    public final void addItem(final int n, final ScopedAction scopedAction) {
        // n is the layout resource and scopedAction binds the inflated view.
        this.items.add(new ContentView(n, scopedAction, this.items.size()));
    }

    public final void addLearnMoreMessage(final CharSequence charSequence, final String s) {
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(charSequence);
        spannableStringBuilder.append(' ');
        final Context context = this.context;
        // n is the index just past the placeholder and the narrow no-break space: for charSequence
        // "Hi" the builder holds "Hi " (length 3), so n is 5, the "?" sits at 3 and the link text
        // starts at 5.
        final int n = spannableStringBuilder.length() + 2;
        final Drawable load = DrawableLoader2.load(context, R.drawable.ic_unthemed_launch);
        final CharSequence text = context.getText(R.string.button_learn_more);
        // The "?" placeholder is replaced by the launch icon span below
        spannableStringBuilder.append("?").append('\u202f').append(text);
        // The link covers exactly the learn-more text, from n to n plus its length, and opens s
        // through UiActionTransform.
        spannableStringBuilder.setSpan(new ClickableLink(new UiActionTransform(context, s)), n, text.length() + n, 17);
        // The icon span covers n-2 to n-1, the single "?" character, drawn at a scale of 1.2.
        spannableStringBuilder.setSpan(new CenteredImageSpan(load, 1.2f, true), n - 2, n - 1, 17);
        DialogItems.addMessage(this, spannableStringBuilder, false, true, 10);
    }

    public final void setSelection(final Object o) {
        this.updateSelection(o);
    }

    public final void updateSelection(final Object o) {
        // Walks the rows with a running index n; each CompoundItem whose tag equals o and is not
        // compact is replaced at that index by its copy().
        final Iterator<ItemComparable> iterator = (Iterator) this.items.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            final ItemComparable itemComparable = iterator.next();
            // n turns negative only after int overflow, and then the walk throws.
            if (n < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            final ItemComparable itemComparable2 = itemComparable;
            if (itemComparable2 instanceof CompoundItem) {
                final CompoundItem compoundItem = (CompoundItem)itemComparable2;
                if (Objects2.equal(compoundItem.tag, o) && !compoundItem.compact) {
                    // set keeps the list's size, so n stays aligned with the iterator's position.
                    this.items.set(n, compoundItem.copy());
                }
            }
            ++n;
        }
    }
}
