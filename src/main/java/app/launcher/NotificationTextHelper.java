/*
 * Copies notification text extras from a Bundle into a SpannableStringBuilder. It also holds two
 * lazily created values tied to the Koin container returned by getKoin.
 */
package app.launcher;

import android.os.Bundle;
import android.text.SpannableStringBuilder;

public final class NotificationTextHelper implements KoinComponentLike {
    public static final Companion Companion = new Companion();
    public final Object lazyFirst;
    public final Object lazySecond;

    public NotificationTextHelper() {
        // Each lazy gets its own InitLambda variant, 22 or 23, bound to this helper.
        this.lazyFirst = LazyFactory.create(1, new InitLambda(this, 22));
        this.lazySecond = LazyFactory.create(1, new InitLambda(this, 23));
    }

    public static void appendSummaryText(Bundle bundle, SpannableStringBuilder spannableStringBuilder) {
        // Summary text is skipped while AudioFlags.enabled is set, and also when the extra is null
        // or empty.
        if (!AudioFlags.enabled) {
            CharSequence charSequence = bundle.getCharSequence("android.summaryText");
            if (charSequence == null || charSequence.length() == 0) {
                return;
            }
            // A separator is added only when text is already present. So "Hi" plus summary "3 new"
            // gives "Hi", a separator, then "3 new", while an empty builder gets no leading
            // separator.
            if (spannableStringBuilder.length() > 0) {
                ColorResolver.appendSeparator(spannableStringBuilder);
            }
            spannableStringBuilder.append(charSequence);
        }
    }

    public static void appendText(Bundle bundle, SpannableStringBuilder spannableStringBuilder) {
        // Unlike appendSummaryText, this adds no separator, and it ignores AudioFlags.
        CharSequence charSequence = bundle.getCharSequence("android.text");
        if (charSequence == null || charSequence.length() == 0) {
            return;
        }
        spannableStringBuilder.append(charSequence);
    }

    @Override // KoinComponentLike
    public final Koin getKoin() {
        // DelayHelper.getInstance supplies the Koin container used for lookups.
        return DelayHelper.getInstance();
    }
}
