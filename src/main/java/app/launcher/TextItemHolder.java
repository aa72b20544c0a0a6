package app.launcher;

import android.view.View;
import android.widget.TextView;

public final class TextItemHolder extends ItemViewHolder {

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
        if (!isTextNullOrEmpty) {
            textView.setText(text);
            textView.setMaxLines(block);
        }
    }

    @Override
    public final String toString() {
        titleView.getText();
        textView.getText();
        return "Flvh(ht=***, ct=***)";
    }

}
