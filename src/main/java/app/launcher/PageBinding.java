/*
 * Keeps seven services in public final fields that are set once by the constructor. It implements
 * Gyroscopes but declares no method of its own, so everything it offers is the fields.
 */
package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class PageBinding implements Gyroscopes {
    public final ContextHolder contextHolder;
    public final PageController pageController;
    public final AppEnvironment appEnvironment;
    public final ManagedProfileController managedProfileController;
    public final DockController dockController;
    public final ErrorReporter2 errorReporter2;
    public final Identity identity;

    /**
     * Each argument goes into the field of the same name, unchecked; a null stays null, and the
     * fields cannot be reassigned later.
     */
    public PageBinding(ContextHolder contextHolder, PageController pageController, AppEnvironment appEnvironment, ManagedProfileController managedProfileController, DockController dockController, ErrorReporter2 errorReporter2, Identity identity) {
        this.contextHolder = contextHolder;
        this.pageController = pageController;
        this.appEnvironment = appEnvironment;
        this.managedProfileController = managedProfileController;
        this.dockController = dockController;
        this.errorReporter2 = errorReporter2;
        this.identity = identity;
    }
}
