package app.launcher;

import android.widget.TextView;

/**
 * Passes the TextView to DialogResult and also keeps it as a typed field.
 */
public final class TextViewHolder extends DialogResult {
    public final TextView textView;

    public TextViewHolder(TextView textView2) {
        super(textView2);
        this.textView = textView2;
    }
}
