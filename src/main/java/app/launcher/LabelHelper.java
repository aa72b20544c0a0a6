package app.launcher;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;

import java.util.WeakHashMap;

/** The text classification manager of one context; callers keep one per context in {@link #instances}, under the {@link #labelHelper} lock. */
public final class LabelHelper {
    public static final Object labelHelper = new Object();
    public static final WeakHashMap instances = new WeakHashMap();

    public final Context context;

    public LabelHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The system's text classifier for the context. */
    public LinkClassifier getClassifier() {
        TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
        return new LinkClassifier(manager.getTextClassifier());
    }
}
