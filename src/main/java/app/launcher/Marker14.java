package app.launcher;

public interface Marker14 {
    // Marker interface - no members
}
