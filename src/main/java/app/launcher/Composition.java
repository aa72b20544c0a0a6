package app.launcher;

import android.util.Log;

import java.util.HashSet;

/** A parsed animation: keeps the warnings found while parsing it. */
public final class Composition {
    public final HashSet<String> warnings = new HashSet<>();

    public final void addWarning(String warning) {
        Log.w("LOTTIE", warning);
        this.warnings.add(warning);
    }
}
