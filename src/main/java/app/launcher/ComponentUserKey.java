/*
 * Key pairing a component name with a user id for hash-based maps and sets; equality and hash both
 * cover the two fields.
 */
package app.launcher;

import android.content.ComponentName;

public final class ComponentUserKey {

    public final ComponentName component;
    public final long userId;

    public ComponentUserKey(ComponentName c, long u) {
        this.component = c;
        this.userId = u;
    }

    @Override
    public String toString() {
        // 组件名不输出
        this.component.toString();
        return "Cks(c={***}, u=" + this.userId + ")";
    }

    @Override 
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof ComponentUserKey)) {
            return false;
        }
        ComponentUserKey ck = (ComponentUserKey)o;
        if(!Objects2.areEqual(this.component, ck.component)) {
            return false;
        }
        if(this.userId != ck.userId) {
            return false;
        }
        return true;
    }

    @Override 
    public int hashCode() {
        // Folds the 64-bit id to 32 bits as Long.hashCode does, so userId 5 gives 5. The component
        // must be non-null here.
        long h = this.userId ^ (this.userId >>> 32);
        return this.component.hashCode() * 31 + (int) h;
    }

}
