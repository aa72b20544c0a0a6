package app.launcher;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TypefaceSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** String resources formatted with styled arguments: the arguments keep their spans in the result. */
public final class ResourceText {
    private static final Pattern PLACEHOLDER = Pattern.compile("%(?:(\\d+)\\$)?s");

    private ResourceText() {
    }

    // Replaces %s and %n$s in the resource's text by the arguments, spans and all.
    public static Spanned format(Context context, int resId, CharSequence... args) {
        String template = context.getString(resId);
        SpannableStringBuilder result = new SpannableStringBuilder();
        Matcher matcher = PLACEHOLDER.matcher(template);
        int end = 0;
        int next = 0;
        while (matcher.find()) {
            result.append(template, end, matcher.start());
            String position = matcher.group(1);
            int index = position != null ? Integer.parseInt(position) - 1 : next++;
            result.append(args[index]);
            end = matcher.end();
        }
        result.append(template, end, template.length());
        return result;
    }

    // StyledText arguments are set in the code (monospace) style.
    public static Spanned formatStyled(Context context, int resId, StyledText... args) {
        CharSequence[] styled = new CharSequence[args.length];
        for (int i = 0; i < args.length; i++) {
            SpannableString text = new SpannableString(args[i].text);
            text.setSpan(new TypefaceSpan("monospace"), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            styled[i] = text;
        }
        return format(context, resId, styled);
    }

    // Joins two to four string resources with the separator format (e.g. "%1$s %2$s"); bits 8 and 16 of
    // defaultsMask leave out the third and the fourth.
    public static CharSequence joinResources(Context context, int separatorRes, int first, int second,
            Integer third, Integer fourth, int defaultsMask) {
        CharSequence joined = format(context, separatorRes, context.getText(first), context.getText(second));
        if ((defaultsMask & 8) == 0 && third != null) {
            joined = format(context, separatorRes, joined, context.getText(third));
        }
        if ((defaultsMask & 16) == 0 && fourth != null) {
            joined = format(context, separatorRes, joined, context.getText(fourth));
        }
        return joined;
    }
}
