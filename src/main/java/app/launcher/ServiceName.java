package app.launcher;

import org.koin.core.qualifier.Qualifier;

/** A Koin qualifier; in an index key it reads as its value. */
public final class ServiceName {
    public final Qualifier qualifier;

    public ServiceName(Qualifier qualifier) {
        this.qualifier = qualifier;
    }

    @Override
    public String toString() {
        return qualifier.getValue();
    }
}
