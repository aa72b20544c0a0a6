package app.launcher;

import dralalio.launcher.R;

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

    public static void addFooter(DialogBuilder sheet) {
        sheet.addDivider();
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
}
