package app.launcher;

/** A category header among the settings items: a title (titleRes) over the items added after it. */
public final class CategoryNode extends ChildNode {
    public CategoryNode(String key) {
        super(key);
    }
}
