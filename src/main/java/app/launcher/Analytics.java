package app.launcher;

public interface Analytics {}
