package app.launcher;

/** What holds numbered slots (a SlotRef names one of them by its index). */
public interface SlotContainer {
}
