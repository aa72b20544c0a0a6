/*
 * Builds a new PopupController on every getValue call from three stored objects: a supplier of the
 * popup callback, a supplier of a PopupConfig, and a holder whose context is used.
 */
package app.launcher;

import android.content.Context;

public final class CompositeProvider implements ValueSupplier {

    public final Object first;
    public final Object second;
    public final Object third;

    public CompositeProvider(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public Object getValue() {
        // These casts throw ClassCastException if the fields hold objects of other types.
        Object value = ((ValueSupplier) this.first).getValue();
        // only the type check of the second supplied value matters
        PopupConfig popupConfig = (PopupConfig) ((ValueSupplier) this.second).getValue();
        Context context = ((RegistryHolder) this.third).context;

        return new PopupController((PopupCallback) value, context);
    }
}
