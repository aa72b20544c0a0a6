package app.launcher;

/** The widget host manager as the Koin graph hands it out (MeasureSource implements it). */
public interface ChangeListener2 {
}
