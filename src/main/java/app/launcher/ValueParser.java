package app.launcher;

/** Reads one value of an animation's JSON at the given scale (as Lottie's value parsers do). */
public interface ValueParser {
    Object parse(JsonValueReader reader, float scale);
}
