/*
 * Plain ContextWrapper subclass that delegates every Context call to the wrapped context.
 */
package app.launcher;

import android.content.Context;
import android.content.ContextWrapper;

public final class AppContextWrapper extends ContextWrapper {
    public AppContextWrapper(Context context) {
        super(context);
    }
}
