/*
 * Static helpers that each make a single Android framework call: building typeface spans,
 * precomputed-text parameters and text-classification or text-link requests, and setting job
 * constraints. None holds state, so they can be called in any order.
 */
package app.launcher;

import android.app.job.JobInfo;
import android.graphics.Typeface;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextLinks;

public abstract class FrameworkFactory {
    public static TypefaceSpan newTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }

    public static void setImportantForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    /**
     * The Params returned by build() is neither stored nor returned to the caller.
     */
    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void noop() {
    }

    public static void noopHook() {
    }

    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static TextClassification.Request.Builder setDefaultLocales(TextClassification.Request.Builder builder) {
        // Passes null as the locale list and returns the same builder so calls can be chained.
        return builder.setDefaultLocales(null);
    }

    public static TextLinks.Request.Builder newTextLinksRequestBuilder(SpannedString spannedString) {
        return new TextLinks.Request.Builder(spannedString);
    }

    public static TextClassification.Request.Builder newTextClassificationRequestBuilder(int i, CharSequence charSequence) {
        // The parameter i is the end index, so the request covers characters 0 through i-1 and i
        // must lie within 0..length; for example, i = 5 on "hello world" covers "hello".
        return new TextClassification.Request.Builder(charSequence, 0, i);
    }
}
