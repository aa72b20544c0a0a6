package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

/** Text helpers of the dialogs: a day count as words, and a span appended over one placeholder character. */
public final class Formatting {
    private Formatting() {
    }

    public static String formatDays(Context context, int days) {
        return context.getResources().getQuantityString(R.plurals.days, days, days);
    }

    // The span (an image span, say) stands in for a single space appended to the text.
    public static SpannableStringBuilder appendSpan(SpannableStringBuilder text, Object span) {
        int start = text.length();
        text.append(" ");
        text.setSpan(span, start, text.length(), 17);
        return text;
    }

    /** The view model's coroutine scope (cancelled when the view model is cleared). */
    public static kotlinx.coroutines.CoroutineScope scopeOf(ViewModelHost viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
