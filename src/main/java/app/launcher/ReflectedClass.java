package app.launcher;

/** A reflected declaration container (a class reference). */
public interface ReflectedClass {
}
