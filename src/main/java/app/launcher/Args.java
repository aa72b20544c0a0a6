package app.launcher;

import org.koin.core.parameter.ParametersHolder;

/** The parameters Koin hands a definition when it creates the instance. */
public final class Args {
    public final ParametersHolder parameters;

    public Args(ParametersHolder parameters) {
        this.parameters = parameters;
    }
}
