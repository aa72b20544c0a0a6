package app.launcher;

import android.view.View;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The items of a dialog (DialogHost2) and of a sheet (DialogBuilder): messages, buttons, the icon, a
 * loading indicator and text inputs. The trailing int of each helper is the mask of the arguments the
 * caller left to their defaults; the callers pass the default values themselves.
 */
public class DialogItems {

    public DialogItems() {
    }

    public static final class Message {
        public final CharSequence text;
        public final boolean bold;
        public final boolean centered;

        public Message(CharSequence text, boolean bold, boolean centered) {
            this.text = text;
            this.bold = bold;
            this.centered = centered;
        }
    }

    public static final class Button {
        public final CharSequence text;
        public final CharSequence subtitle;
        public final boolean positive;
        public final boolean first;
        public final boolean second;
        public final boolean third;
        public final Object onClick;
        // The answer the dialog gives when this button closes it.
        public final Object result;

        public Button(CharSequence text, CharSequence subtitle, boolean positive, boolean first, boolean second,
                boolean third, Object onClick) {
            this.text = text;
            this.subtitle = subtitle;
            this.positive = positive;
            this.first = first;
            this.second = second;
            this.third = third;
            this.onClick = onClick;
            this.result = positive ? Decision.POSITIVE : Decision.NEGATIVE;
        }
    }

    public static final class Loading {
    }

    /**
     * Fills a sheet's text field (dialog_sheet_input) from input: its text or hint, its input type, the caller's
     * configure step; the keyboard's done hands the text to onConfirm and closes the page, unless onConfirm refuses it.
     */
    @SuppressWarnings("unchecked")
    public static void bindInput(Input input, ThemeState sheet, android.widget.EditText field) {
        field.setHint(input.hint != null ? input.hint : input.label);
        field.setText(input.text);
        if (input.inputType != 0) {
            field.setInputType(input.inputType);
        }
        if (input.configure instanceof Function3) {
            ((Function3<Object, Object, Object, Object>) input.configure).invoke(sheet, null, field);
        }
        field.setOnEditorActionListener((view, actionId, event) -> {
            CharSequence text = field.getText();
            // A text that onConfirm refuses keeps the page open with the error text on the field
            if (input.onConfirm instanceof Function1 && Boolean.FALSE.equals(((Function1<Object, Object>) input.onConfirm).invoke(text))) {
                field.setError((CharSequence) input.error);
                return true;
            }
            Objects2.dismiss(org.koin.java.KoinJavaComponent.get(UsageRepository.class), sheet.sheetModel, false, null, 4);
            return true;
        });
    }

    /** A text field: what the callers hand to addInput, in their order. */
    public static final class Input {
        public final CharSequence label;
        public final CharSequence hint;
        public final CharSequence text;
        public final int iconRes;
        public final int inputType;
        public final boolean singleLine;
        public final CharSequence helper;
        public final Object error;
        public final Object onConfirm;
        public final Object configure;

        public Input(CharSequence label, CharSequence hint, CharSequence text, int iconRes, int inputType,
                boolean singleLine, CharSequence helper, Object error, Object onConfirm, Object configure) {
            this.label = label;
            this.hint = hint;
            this.text = text;
            this.iconRes = iconRes;
            this.inputType = inputType;
            this.singleLine = singleLine;
            this.helper = helper;
            this.error = error;
            this.onConfirm = onConfirm;
            this.configure = configure;
        }
    }

    public static void addMessage(DialogHost2 host, CharSequence text, boolean bold, boolean centered, int mask) {
        host.items.add(new Message(text, bold, centered));
    }

    public static void setPositiveButton(DialogHost2 host, CharSequence text, CharSequence subtitle, boolean first,
            boolean second, boolean third, Object onClick, int mask) {
        host.items.add(new Button(text, subtitle, true, first, second, third, onClick));
    }

    /** A button whose click answers the dialog with answer (its result). */
    public static void addAnswer(final DialogHost2 host, CharSequence text, final Object answer) {
        // the button's action is run with the dialog (DialogHost2.run) and sets the answer the dialog closes with
        // (DialogButtonAction); a negative answer is a negative button, which does not confirm the dialog
        Function1<Object, Unit> onClick = dialog -> {
            host.result = answer;
            return Unit.INSTANCE;
        };
        if (answer == Decision.NEGATIVE) {
            setNegativeButton(host, text, onClick, 0);
        } else {
            setPositiveButton(host, text, null, false, false, false, onClick, 62);
        }
    }

    public static void setNegativeButton(DialogHost2 host, CharSequence text, Object onClick, int mask) {
        host.items.add(new Button(text, null, false, false, false, false, onClick));
    }

    public static void setIcon(DialogHost2 host, int iconRes, boolean tinted, int mask) {
        host.iconRes = iconRes;
        host.tintIcon = tinted;
    }

    public static void addLoading(DialogHost2 host) {
        host.items.add(new Loading());
    }

    public static void addInput(DialogHost2 host, CharSequence label, CharSequence hint, CharSequence text, int iconRes,
            int inputType, boolean singleLine, CharSequence helper, Object error, Object onConfirm, Object configure,
            int mask) {
        host.items.add(new Input(label, hint, text, iconRes, inputType, singleLine, helper, error, onConfirm, configure));
    }

    // Sheets: the pieces that DialogBuilder makes itself.

    public static void addButton(DialogBuilder sheet, CharSequence text, Object onClick, int mask) {
        sheet.addPositiveButton(text, null, (kotlin.jvm.functions.Function3) onClick);
    }

    public static DrawableLoadTask2 createIcon(DialogBuilder sheet, int iconRes) {
        return sheet.createHeader(iconRes);
    }

    public static DrawableLoadTask2 resIcon(DialogBuilder sheet, int iconRes) {
        return sheet.createHeader(iconRes);
    }

    /** A preview video on top of a sheet: its content view (dialog_sheet_video) plays uri over and over. */
    public static void addPreview(DialogBuilder sheet, android.net.Uri uri, ReportBundle reports) {
        ReportHost video = context -> uri;
        sheet.setContent(R.layout.dialog_sheet_video, (ScopedAction) (scope, view) -> {
            new ReportBinder(null, (android.view.View) view, null, video, true, null, reports.events, reports.report,
                    reports.session, reports.device, reports.logs);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void addVideo(DialogBuilder sheet, android.net.Uri uri, ReportBundle reports) {
        addPreview(sheet, uri, reports);
    }

    public static void addFooter(DialogBuilder sheet) {
        sheet.addDivider();
    }

    /** The sheet's answer listener, called with the sheet's model and its answer. */
    public static void setupFooter(DialogBuilder sheet, ScopedAction listener) {
        sheet.listener = listener;
    }

    /** Marks the sheet as complete (as AnyconsDialogAction does once its tiles are added). */
    public static void show(DialogBuilder sheet) {
        sheet.built = true;
    }

    /** A sheet message, centered or not. */
    public static final class SheetMessage extends ItemComparable {
        public final CharSequence text;
        public final boolean bold;
        public final boolean centered;

        public SheetMessage(CharSequence text, boolean bold, boolean centered, int id) {
            super(id);
            this.text = text;
            this.bold = bold;
            this.centered = centered;
        }

        @Override
        public final int getIndex() {
            return centered ? R.layout.dialog_sheet_message_centered : R.layout.dialog_sheet_message;
        }
    }

    public static void addMessage(DialogBuilder sheet, CharSequence text, boolean bold, boolean centered, int mask) {
        sheet.items.add(new SheetMessage(text, bold, centered, sheet.items.size()));
    }

    // The sheet helpers under the names the sheet bodies use; the tiles and headers are SheetItems'.

    public static void addText(DialogBuilder sheet, CharSequence text, boolean bold, boolean centered, int mask) {
        addMessage(sheet, text, bold, centered, mask);
    }

    public static void addMessage$default(DialogBuilder sheet, CharSequence text, boolean bold, boolean centered,
            int mask) {
        addMessage(sheet, text, bold, centered, mask);
    }

    public static void addNote(DialogBuilder sheet, CharSequence text, boolean bold, boolean centered, int mask) {
        addMessage(sheet, text, bold, centered, mask);
    }

    public static void addPrimaryButton$default(DialogBuilder sheet, CharSequence text, Object onClick, int mask) {
        addButton(sheet, text, onClick, mask);
    }

    public static void addLinkButton(DialogBuilder sheet, CharSequence text, Object onClick, int mask) {
        sheet.addLinkButton(text, onClick);
    }

    /** A tile's secondary text shown on as many lines as it takes (the sheet's tiles do not cut their text). */
    public static CharSequence wrapText(DialogBuilder sheet, CharSequence text) {
        return text;
    }

    public static void addHeader(DialogBuilder sheet, CharSequence text) {
        SheetItems.addHeader(sheet, text);
    }

    public static void addSection(DialogBuilder sheet, String text) {
        SheetItems.addHeader(sheet, text);
    }

    /** A tile: tag, title, secondary text, icon loader and click action. */
    public static void addItem(DialogBuilder sheet, Object tag, CharSequence title, CharSequence summary,
            Function3 icon, Object onClick, boolean checked, boolean compact, int mask) {
        SheetItems.addItem(sheet, tag, title, summary, icon, onClick, checked, compact, mask);
    }

    public static void addEntry(DialogBuilder sheet, Object tag, CharSequence title, CharSequence summary,
            Function3 icon, Object onClick, boolean checked, boolean compact, int mask) {
        addItem(sheet, tag, title, summary, icon, onClick, checked, compact, mask);
    }

    /** The long form of addItem (as addActionItem). */
    public static void addItem(DialogBuilder sheet, Object tag, CharSequence title, CharSequence summary,
            Function3 icon, Object onClick, Object arg6, boolean checked, boolean compact, Object extra, Object arg10,
            int mask) {
        addActionItem(sheet, tag, title, summary, icon, onClick, arg6, checked, compact, extra, arg10, mask);
    }

    public static void addButton(DialogBuilder sheet, Object tag, CharSequence title, CharSequence summary,
            Function3 icon, Object onClick, boolean checked, boolean compact, int mask) {
        addItem(sheet, tag, title, summary, icon, onClick, checked, compact, mask);
    }

    public static void addAction(DialogBuilder sheet, Object tag, CharSequence title, CharSequence summary,
            Function3 icon, Object onClick, boolean checked, boolean compact, int mask) {
        addItem(sheet, tag, title, summary, icon, onClick, checked, compact, mask);
    }

    public static void addSelectableItem(DialogBuilder sheet, Object tag, CharSequence title, CharSequence summary,
            Function3 icon, Object onClick, boolean checked, boolean compact, int mask) {
        addItem(sheet, tag, title, summary, icon, onClick, checked, compact, mask);
    }

    public static void addCheckable(DialogBuilder sheet, Object tag, CharSequence title, CharSequence summary,
            Function3 icon, Object onClick, boolean checked, boolean compact, int mask) {
        addItem(sheet, tag, title, summary, icon, onClick, checked, compact, mask);
    }

    /** A tile without its own click action: choosing it hands tag to the sheet's listener. */
    public static void addListItem(DialogBuilder sheet, Object tag, CharSequence title, CharSequence summary,
            Function3 icon, boolean checked, int mask) {
        addItem(sheet, tag, title, summary, icon, null, checked, false, mask);
    }

    // The long form: onClick is the 6th argument; the callers leave the 7th and 11th at null, and the 10th
    // (extra) too but for one CustomizeContinuation tile, which the tile does not show.
    public static void addActionItem(DialogBuilder sheet, Object tag, CharSequence title, CharSequence summary,
            Function3 icon, Object onClick, Object arg6, boolean checked, boolean compact, Object extra, Object arg10,
            int mask) {
        addItem(sheet, tag, title, summary, icon, onClick, checked, compact, mask);
    }

    public static void addChoice(DialogBuilder sheet, Object tag, CharSequence title, CharSequence summary,
            Function3 icon, Object onClick, Object arg6, boolean checked, boolean compact, Object extra, Object arg10,
            int mask) {
        addActionItem(sheet, tag, title, summary, icon, onClick, arg6, checked, compact, extra, arg10, mask);
    }

    public static void addOption(DialogBuilder sheet, Object tag, CharSequence title, CharSequence summary,
            Function3 icon, Object arg5, Object arg6, boolean checked, boolean compact, Object arg9, Object arg10,
            int mask) {
        addActionItem(sheet, tag, title, summary, icon, arg5, arg6, checked, compact, arg9, arg10, mask);
    }

    /** An option tile shown with the indicator of selectionMode (2 radio button, 3 check box). */
    public static void addOption$default(DialogBuilder sheet, int selectionMode, Object tag, CharSequence title,
            CharSequence summary, Function3 icon, Object onClick, Object arg7, boolean checked, boolean compact,
            boolean arg10, Object arg11, Object arg12, int mask) {
        SheetItems.addSelectable(sheet, selectionMode, tag, title, summary, icon, onClick, checked);
    }

    /** A switch tile (the callers pass no icon). */
    public static void addToggleItem(DialogBuilder sheet, Object tag, CharSequence title, CharSequence summary,
            Object icon, Object onToggle, boolean checked, boolean compact, int mask) {
        addToggle(sheet, tag, title, summary, icon, onToggle, checked, compact, mask);
    }

    /** A switch tile keyed by key (SheetItems' switch tile carries no icon). */
    public static void addToggle(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary,
            Object icon, Object onToggle, boolean checked, boolean compact, int mask) {
        SheetItems.addToggle(sheet, key, title, summary, onToggle, checked, mask);
    }

    public static void addPreferenceToggle(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary,
            Object icon, Object onToggle, boolean checked, boolean compact, int mask) {
        addToggle(sheet, key, title, summary, icon, onToggle, checked, compact, mask);
    }

    public static void addMessageItem(DialogBuilder sheet, CharSequence text, boolean bold, boolean centered, int mask) {
        addMessage(sheet, text, bold, centered, mask);
    }

    /** Kotlin's Continuation.intercepted(). */
    public static Continuation intercept(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
