package app.launcher;

/**
 * A JSON element of the folded-in serialization code (kotlinx's JsonElement): a primitive
 * ({@link LabelItem}), an object or an array; its text form is its toString.
 */
public abstract class JsonValue {
}
