/*
 * Key pairing Resources with an optional Theme. equals requires the exact same class, equal
 * resources, and themes that are either both null or equal. hashCode combines the same two fields,
 * so equal keys hash alike.
 */
package app.launcher;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {

    public final Resources resources;

    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameTheme;
        if (this == obj) {
            return true;
        }
        if (obj == null || ResourcesThemeKey.class != obj.getClass()) {
            return false;
        }
        ResourcesThemeKey other = (ResourcesThemeKey) obj;
        // resources is compared without a null check, so it must be non-null for equals to work;
        // only theme may be null.
        if (!this.resources.equals(other.resources)) {
            return false;
        }
        Resources.Theme otherTheme = other.theme;
        Resources.Theme ownTheme = this.theme;
        if (ownTheme != null) {
            sameTheme = ownTheme.equals(otherTheme);
        } else if (otherTheme != null) {
            sameTheme = false;
        } else {
            sameTheme = true;
        }
        if (!sameTheme) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
