package app.launcher;

import android.content.Context;

/** The module that hands the application context to the providers (CompositeProvider). */
public final class RegistryHolder {
    public final Context context;

    public RegistryHolder(Context context) {
        this.context = context;
    }
}
