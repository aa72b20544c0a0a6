/*
 * Responds to touch-exploration changes by setting importantForAccessibility on an autocomplete
 * container held in the owner's payload. equals and hashCode delegate to the owner, so two
 * listeners built for the same owner compare equal. The payload is cast to AutoCompleteHolder on
 * every callback.
 */
package app.launcher;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import java.util.WeakHashMap;

public final class TouchExplorationListener
        implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final ListItemWrapper owner;

    public TouchExplorationListener(ListItemWrapper owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TouchExplorationListener)) return false;
        return this.owner.equals(((TouchExplorationListener) obj).owner);
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        AutoCompleteHolder payload = (AutoCompleteHolder) this.owner.payload;

        AutoCompleteTextView textView = payload.textView;
        // Returns without changing anything when the text view is null or CursorUtil.isEditing
        // reports true for it.
        if (textView == null || CursorUtil.isEditing(textView)) return;

        // Using Android's constants, 2 (NO) hides the container from accessibility while touch
        // exploration is on, and 1 (YES) exposes it when exploration is off.
        int importance = enabled ? 2 : 1;

        WeakHashMap tags = ViewSupport.tags;
        payload.container.setImportantForAccessibility(importance);
    }
}
