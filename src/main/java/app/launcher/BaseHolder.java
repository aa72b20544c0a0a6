package app.launcher;

public abstract class BaseHolder {  }
