/*
 * Exposes the PushData companion singleton as a shared interface constant.
 */
package app.launcher;

import dralalio.launcher.backend.push.data.model.PushData$Companion;

public interface PushDataHolder {
    public static final PushData$Companion Companion = PushData$Companion.INSTANCE;
}
