package app.launcher;

/** Makes a new, empty instance of the type it was made for (as Gson's object constructors do). */
public interface InstanceConstructor {
    Object construct();
}
