package app.launcher;

import android.content.ComponentName;
import android.os.Process;

/** Reads a component key from its flattened "package/class" form (the current user's); null when it is not one. */
public final class ComponentKeyParser {

    private ComponentKeyParser() {
    }

    public static ComponentKey parse(String value) {
        ComponentName component = ComponentName.unflattenFromString(value);
        if (component == null) {
            return null;
        }
        return new ComponentKey(component, Process.myUserHandle());
    }
}
