package app.launcher;

/** ViewTreeNode's companion object; it holds nothing its callers read. */
public final class ViewTreeNodeCompanion {
}
