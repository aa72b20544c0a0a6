package app.launcher;

/** Marker type under which the icon pack source is bound in the container; users cast it to the source they need. */
public interface EmptyMarker13 {
}
