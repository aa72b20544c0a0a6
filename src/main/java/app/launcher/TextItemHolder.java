/*
 * Text row holder that passes fixed true and false flags to TextRowHolder. bindText sets the
 * enabled state and the title's line limit, and shows the body text, with its own line limit, only
 * when it is non-empty. setAction shows the leading icon of MenuEntry sections. toString never
 * includes the row's text.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public final class TextItemHolder extends TextRowHolder {

    public TextItemHolder(
            final ItemClickListener ownerRef,
            final View view,
            final int infallibleHashState) {
        super(
                ownerRef,
                view,
                infallibleHashState,
                true,
                false);
    }

    /**
     * For example, flags 0b1001 with title 3 and block 2 call bindText(1, text, 2, true), since
     * bits 0 and 3 are set but bit 2 is not.
     */
    public static void bindTextDefaults(final TextItemHolder holder, final int title, final CharSequence text, final int block, final int flags) {
        // Bit 0: title = 1, Bit 2: block = 1, Bit 3: enabled
        holder.bindText(
                (flags & 0b1) != 0 ? 1 : title,
                text,
                (flags & 0b100) != 0 ? 1 : block,
                (flags & 0b1000) != 0);
    }

    public final void bindText(
            final int title,
            final CharSequence text,
            final int block,
            final boolean enabled) {
        this.itemView.setClickable(enabled);
        this.itemView.setEnabled(enabled);

        titleView.setMaxLines(title);

        final boolean isTextNullOrEmpty = text == null || text.length() == 0;

        this.textView.setVisibility(isTextNullOrEmpty ? View.GONE : View.VISIBLE);
        // The body line limit is only applied when the text is shown; a hidden text view keeps its
        // previous limit.
        if (!isTextNullOrEmpty) {
            textView.setText(text);
            textView.setMaxLines(block);
        }
    }

    /** Shows the mark of the row's section: the entry's leading icon, none for the NONE section. */
    public final void setAction(final BindingRef section) {
        if (iconView == null) {
            return;
        }
        final Drawable icon = section instanceof MenuEntry ? ((MenuEntry) section).leadingIcon : null;
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public final String toString() {
        titleView.getText();
        textView.getText();
        // The returned string is fixed and never includes the title or body text.
        return "Flvh(ht=***, ct=***)";
    }

}
