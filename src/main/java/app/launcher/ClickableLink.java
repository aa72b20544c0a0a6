package app.launcher;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** A link in a text: clicking it runs action with the clicked view. */
public final class ClickableLink extends ClickableSpan {
    public final Object action;

    public ClickableLink(Object action) {
        this.action = action;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onClick(View widget) {
        if (this.action instanceof UiActionTransform) {
            ((UiActionTransform) this.action).apply(widget);
        } else {
            ((Function1<Object, Object>) this.action).invoke(widget);
        }
    }
}
