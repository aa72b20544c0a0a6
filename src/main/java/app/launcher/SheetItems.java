package app.launcher;

import dralalio.launcher.R;

import kotlin.jvm.functions.Function3;

/**
 * The items of a dialog sheet (DialogBuilder) as the sheet bodies add them. The trailing int of each helper
 * is the mask of the arguments the caller left to their defaults; the callers pass the default values
 * themselves. Texts and buttons are the ones of DialogItems.
 */
public final class SheetItems {

    private SheetItems() {
    }

    /** A sub-header above the following tiles. */
    public static final class Header extends ItemComparable {
        public final CharSequence text;

        public Header(CharSequence text, int id) {
            super(id);
            this.text = text;
        }

        @Override
        public final int getIndex() {
            return R.layout.dialog_sheet_tile_subheader;
        }
    }

    public static void addText(DialogBuilder sheet, CharSequence text, boolean bold, boolean centered, int mask) {
        DialogItems.addMessage(sheet, text, bold, centered, mask);
    }

    public static void addButton(DialogBuilder sheet, CharSequence text, Object onClick, int mask) {
        DialogItems.addButton(sheet, text, onClick, mask);
    }

    /** The sheet's positive button. */
    public static void setPrimaryButton(DialogBuilder sheet, CharSequence text, Object onClick, int mask) {
        DialogItems.addButton(sheet, text, onClick, mask);
    }

    public static void addCancelButton(DialogBuilder sheet) {
        sheet.addNegativeButton(sheet.context.getText(R.string.button_cancel), null);
    }

    public static void addHeader(DialogBuilder sheet, CharSequence text) {
        sheet.items.add(new Header(text, sheet.items.size()));
    }

    /**
     * A tile: title, optional secondary text, icon (a loader such as DialogBuilder.createHeader's) and click
     * action; tag identifies it for DialogBuilder.setSelection.
     */
    public static void addItem(DialogBuilder sheet, Object tag, CharSequence title, CharSequence description,
            Function3 icon, Object onClick, boolean checked, boolean compact, int mask) {
        addTile(sheet, tag, title, description, icon, onClick, checked,
                R.layout.dialog_sheet_tile_no_selection_indicator);
    }

    /** A tile with a selection indicator: mode 2 a radio button, 3 a check box, anything else none. */
    public static void addSelectable(DialogBuilder sheet, int selectionMode, Object tag, CharSequence title,
            CharSequence description, Function3 icon, Object onClick, boolean checked) {
        int layoutRes = selectionMode == 2 ? R.layout.dialog_sheet_tile_radio_button
                : selectionMode == 3 ? R.layout.dialog_sheet_tile_checkbox
                : R.layout.dialog_sheet_tile_no_selection_indicator;
        addTile(sheet, tag, title, description, icon, onClick, checked, layoutRes);
    }

    /** A tile with a switch, checked or not. */
    public static void addToggle(DialogBuilder sheet, Object tag, CharSequence title, CharSequence description,
            Object onToggle, boolean checked, int mask) {
        addTile(sheet, tag, title, description, null, onToggle, checked, R.layout.dialog_sheet_tile_switch);
    }

    private static void addTile(DialogBuilder sheet, Object tag, CharSequence title, CharSequence description,
            Function3 icon, Object onClick, boolean checked, int layoutRes) {
        // CheckableItemHolder shows text as the secondary line, startSpan as the icon, compact as the check.
        Callback8 click = onClick instanceof ScopedAction ? new SheetAction((ScopedAction) onClick) : (Callback8) onClick;
        sheet.items.add(new CompoundItem(title, description, asSpan(icon), null, click,
                sheet.items.size(), tag, checked, layoutRes, new BooleanLatch(), true,
                onClick != null || layoutRes == R.layout.dialog_sheet_tile_radio_button, null));
    }

    /** A tile's click that acts on its sheet (a ScopedAction on the sheet and the view): ItemAction hands it the sheet. */
    public static final class SheetAction implements Callback8 {
        public final ScopedAction action;

        public SheetAction(ScopedAction action) {
            this.action = action;
        }

        @Override
        public Object invoke(Object view) {
            return action.invoke(null, view);
        }
    }

    /** A tile's icon loader as the tile takes it: a Span, or another suspend loader of that shape. */
    private static Span asSpan(Function3 icon) {
        return icon == null || icon instanceof Span ? (Span) icon : (scope, context, completion) -> icon.invoke(scope, context, completion);
    }
}
