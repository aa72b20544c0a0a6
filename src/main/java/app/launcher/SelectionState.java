package app.launcher;

/** The selection of the home list as its adapter and the details screen are handed it; they call nothing on it. */
public interface SelectionState {
}
