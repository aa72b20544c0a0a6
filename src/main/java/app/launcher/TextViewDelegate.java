/*
 * Wraps a TextView and forwards text settings to the TextHolder held as the payload of a
 * TaskWrapper built from the same view. loadAttributes reads one boolean style attribute and
 * passes it to setEnabled. The other methods forward straight to the holder.
 */
package app.launcher;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewDelegate {

    public final TextView mTextView;
    public final TaskWrapper mState;

    public TextViewDelegate(TextView textView) {
        mTextView = textView;
        mState = new TaskWrapper(textView);
    }

    public final void loadAttributes(AttributeSet attrs, int attributeId) {
        TypedArray a =
                mTextView
                        .getContext()
                        .obtainStyledAttributes(attrs, TextAttrs.TEXT_VIEW, attributeId, 0);
        boolean allCaps = true;
        try {
            // A missing attribute keeps the default of true, so setEnabled gets true when the
            // style leaves the attribute unset.
            if (a.hasValue(14)) {
                allCaps = a.getBoolean(14, true);
            }
        } finally {
            // Recycling in finally releases the TypedArray even if reading throws, and it happens
            // before the value is used.
            a.recycle();
        }
        setEnabled(allCaps);
    }

    public final void setEnabled(boolean enabled) {
        ((TextHolder) mState.payload).setEnabled(enabled);
    }

    public final void setAllCaps(boolean allCaps) {
        ((TextHolder) mState.payload).setAllCaps(allCaps);
    }

    public final InputFilter[] processFilters(InputFilter[] filters) {
        return ((TextHolder) mState.payload).processFilters(filters);
    }
}
