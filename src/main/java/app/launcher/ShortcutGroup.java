/*
 * Value type that groups a package/user key, the icon target it resolves to and its shortcut list.
 * equals compares the three fields pairwise, and hashCode combines them in the same order.
 */
package app.launcher;

import java.util.List;

public final /* data */ class ShortcutGroup {
    public final IconKey packageUser;
    public final IconTarget trueAppItemInfo;
    public final List shortcutList;

    public ShortcutGroup(IconKey packageUser, IconTarget iconTarget, List list) {
        this.packageUser = packageUser;
        this.trueAppItemInfo = iconTarget;
        this.shortcutList = list;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShortcutGroup)) {
            return false;
        }
        ShortcutGroup shortcutGroup = (ShortcutGroup) other;
        if (!Objects2.equals(this.packageUser, shortcutGroup.packageUser)) {
            return false;
        }
        if (!Objects2.equals(this.trueAppItemInfo, shortcutGroup.trueAppItemInfo)) {
            return false;
        }
        return Objects2.equals(this.shortcutList, shortcutGroup.shortcutList);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes (packageUser·31 + componentKey hash)·31 + list hash. For hashes 1, 2 and 3 this
        // gives (31+2)·31+3 = 1026. Only the target's componentKey is hashed, although equals
        // compares the whole target.
        return this.shortcutList.hashCode() + ((this.trueAppItemInfo.componentKey.hashValue() + (this.packageUser.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShortcutGroup(packageUser=" + this.packageUser + ", trueAppItemInfo=" + this.trueAppItemInfo + ", shortcutList=" + this.shortcutList + ")";
    }
}
