package app.launcher;

/** Holds the dependencies an action needs, handed out by the container (ServiceFactory kind 11). */
public final class DependencyHolder {
    public final Object dependencies;

    public DependencyHolder(Object dependencies) {
        this.dependencies = dependencies;
    }
}
