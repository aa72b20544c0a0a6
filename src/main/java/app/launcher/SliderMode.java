package app.launcher;

/** How a slider preference shows its value: as the number itself. */
public enum SliderMode {
    DEFAULT
}
