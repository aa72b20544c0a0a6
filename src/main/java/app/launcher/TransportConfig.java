/*
 * Declares no methods and only exposes the shared TransportConfigCompanion instance as the
 * constant Companion.
 */
package app.launcher;

public interface TransportConfig {
    TransportConfigCompanion Companion = TransportConfigCompanion.INSTANCE;

}
