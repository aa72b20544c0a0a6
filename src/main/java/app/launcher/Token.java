package app.launcher;

public interface Token {
    // This is a marker interface and has no methods
}
