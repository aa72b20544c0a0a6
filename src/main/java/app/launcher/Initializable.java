/*
 * Base for service components: construction and a single successful initialize each bump a counter
 * on the shared service, and a second initialize throws.
 */
package app.launcher;

public abstract class Initializable extends ServiceComponent {
    public boolean initialized;

    public abstract boolean onInitialize();

    public Initializable(ServiceContext configHolder) {
        super(configHolder);
        service.createdComponents++;
    }

    public final void requireInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (!this.initialized) {
            // The flag is set only after onInitialize returns and its boolean result is ignored,
            // so if it throws, the flag and counter stay unchanged and a retry is allowed.
            onInitialize();
            service.initializedComponents++;
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }
}
