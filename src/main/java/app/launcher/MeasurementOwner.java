package app.launcher;

/** Owns the analytics tasks (AppMeasurementTask): the measurement service they call; their failures are logged. */
public final class MeasurementOwner extends WorkTask {
    public final AppMeasurementApi api;

    public MeasurementOwner(AppMeasurementApi api) {
        this.api = api;
    }

    @Override
    public void handleError(Exception error, boolean fatal, boolean repeatable) {
        ErrorLogger.log(error);
    }
}
