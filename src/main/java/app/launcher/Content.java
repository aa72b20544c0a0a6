/*
 * Holds a required title and an optional spannable subtitle, and compares and hashes instances by
 * both values.
 */
package app.launcher;

import android.text.SpannableStringBuilder;

public final class Content {
    public final SpannableStringBuilder subtitle;
    public final CharSequence title;

    public Content(CharSequence title, SpannableStringBuilder builder) {
        this.title = title;
        this.subtitle = builder;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Content)) return false;
        Content other = (Content) o;
        CharSequence seq = other.title;
        if (!Checks.areEqual(this.title, seq)) return false;
        if (!Checks.areEqual(this.subtitle, other.subtitle)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        // The title must be non-null or this throws; for example, a title hashing to 2 with a null
        // subtitle gives 2 * 31 + 0 = 62.
        int i = this.title.hashCode() * 31;
        SpannableStringBuilder builder = this.subtitle;
        int i2 = 0;
        // A null subtitle adds 0, matching equals, where two null subtitles count as equal.
        if (builder == null) i2 = 0;
        else i2 = builder.hashCode();
        return i + i2;
    }


    @Override
    public final String toString() {
        return "Content(title=" + this.title + ", subtitle=" + subtitle + ")";
    }
}
