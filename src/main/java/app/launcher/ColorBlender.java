package app.launcher;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.view.View;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * View and color helpers under a second name: the work is CollectionJoiner's. The instance is also the
 * key of the dispatching (Blender) entry of a Transformer chain.
 */
public final class ColorBlender implements TransformerKey {
    public static final ColorBlender INSTANCE = new ColorBlender();
    /** A view's elevation, sprung by the Pro screen's button highlight. */
    public static final AnimationProperty ELEVATION = new AnimationProperty("elevation", 8, AnimationHandle.PIXEL_THRESHOLD);

    /** Set when this is a lazily made value (ThemeController's duration formats). */
    public final Lazy<?> lazy;

    private ColorBlender() {
        this.lazy = null;
    }

    // Synchronized, as Kotlin's lazy { }.
    public ColorBlender(Function0<?> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }

    public static String join(Iterable<?> items, int limit, CharSequence truncated, Function1<?, ?> transform) {
        return CollectionJoiner.join(items, limit, truncated, transform);
    }

    public static Integer dominantColor(Drawable drawable) {
        return CollectionJoiner.dominantColor(drawable);
    }

    /** A circular reveal of the view from (x, y). */
    public static Animator circularReveal(View view, int x, int y) {
        return CollectionJoiner.createCircularReveal(view, x, y);
    }

    public static Animator createRevealAnimator(View view, int x, int y) {
        return circularReveal(view, x, y);
    }

    public static Animator blend(View view, int x, int y) {
        return circularReveal(view, x, y);
    }

    public static void fadeIn(View view) {
        CollectionJoiner.join(view);
    }

    public static void apply(View view) {
        fadeIn(view);
    }

    /** A title from a key name: the first letter (of each word when allWords) in upper case, '_' as space. */
    public static CharSequence blend(String name, boolean allWords) {
        char[] chars = name.replace('_', ' ').toCharArray();
        boolean wordStart = true;
        for (int i = 0; i < chars.length; i++) {
            if (wordStart && Character.isLetter(chars[i])) {
                chars[i] = Character.toTitleCase(chars[i]);
                wordStart = false;
                if (!allWords) {
                    break;
                }
            } else if (chars[i] == ' ') {
                wordStart = true;
            }
        }
        return new String(chars);
    }
}
