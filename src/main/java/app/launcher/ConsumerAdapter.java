/*
 * Delivers a TypefaceResult in one of two ways chosen by kind. Kind 0 registers it with a
 * RegistrySet target, substituting a result built with -3 when null. Any other kind uses the
 * target as a String key: under CallbackHolder.lock it takes that key's pending listener list out
 * of the map, then passes the result to each listener after the lock is released.
 */
package app.launcher;

import java.util.ArrayList;

public final class ConsumerAdapter implements ResultListener {

    public final int kind;

    public final Object target;

    public ConsumerAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TypefaceResult result = (TypefaceResult) obj;
                if (result == null) {
                    result = new TypefaceResult(-3);
                }
                ((RegistrySet) this.target).register(result);
                return;
            default:
                TypefaceResult received = (TypefaceResult) obj;
                ArrayList listeners;
                synchronized (CallbackHolder.lock) {
                    listeners = CallbackHolder.pending.get((String) this.target);
                    // With no list pending for the key nothing is delivered, and because the list
                    // is removed, a second delivery for the same key also finds nothing.
                    if (listeners == null) {
                        return;
                    }
                    CallbackHolder.pending.remove((String) this.target);
                }
                for (int i = 0; i < listeners.size(); i++) {
                    ((ResultListener) listeners.get(i)).accept(received);
                }
                return;
        }
    }
}
