/*
 * Abstract JSON value whose toString returns title(), so anything printing the item shows its
 * title.
 */
package app.launcher;

public abstract class LabelItem extends JsonValue {
    public static final LabelItemCompanion Companion = new LabelItemCompanion();

    public abstract String title();

    @Override
    public String toString() {
        return title();
    }
}
