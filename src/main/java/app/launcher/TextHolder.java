package app.launcher;

import android.text.InputFilter;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/** The emoji support of a TextView (TextViewDelegate): hands the work to androidx's EmojiTextViewHelper. */
public final class TextHolder {
    public final EmojiTextViewHelper helper;

    public TextHolder(TextView textView) {
        this.helper = new EmojiTextViewHelper(textView);
    }

    public final void setEnabled(boolean enabled) {
        this.helper.setEnabled(enabled);
    }

    public final void setAllCaps(boolean allCaps) {
        this.helper.setAllCaps(allCaps);
    }

    public final InputFilter[] processFilters(InputFilter[] filters) {
        return this.helper.getFilters(filters);
    }
}
