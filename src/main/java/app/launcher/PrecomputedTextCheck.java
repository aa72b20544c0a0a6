/*
 * Matches a CharSequence only when it is a PrecomputedText instance, so null never matches. The
 * switching value is passed to the base class.
 */
package app.launcher;

import android.text.PrecomputedText;

public final class PrecomputedTextCheck extends TextCheckBase {
    public PrecomputedTextCheck(int switching) {
        super(switching);
    }

    @Override
    public final boolean check(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }
}
