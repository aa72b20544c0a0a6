/*
 * Identifies an app component within one user profile: equality and hash combine the component
 * with the user handle, which may be null. toString joins the flattened component and the user
 * with '#'.
 */
package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Objects;

/** An app component of one user profile. */
public final class ComponentKey {
    public final ComponentName component;
    public final UserHandle user;
    /** The component under the name the icon pack chooser reads its class name from (ViewActionHandler). */
    public final ComponentName context;

    public ComponentKey(ComponentName component, UserHandle user) {
        this.component = component;
        this.user = user;
        // Holds the same ComponentName object as component.
        this.context = component;
    }

    public ComponentName getComponentName() {
        return this.component;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComponentKey)) {
            return false;
        }
        ComponentKey key = (ComponentKey) other;
        // The component must be non-null; the user is compared null-safely.
        return this.component.equals(key.component) && Objects.equals(this.user, key.user);
    }

    @Override
    public int hashCode() {
        // A null user hashes as 0, so the hash is then the component's hash times 31.
        return this.component.hashCode() * 31 + Objects.hashCode(this.user);
    }

    @Override
    public String toString() {
        return this.component.flattenToString() + "#" + this.user;
    }
}
