package app.launcher;

/** A node of the dialog tree that stays in the back stack but is never rendered. */
public abstract class HiddenNode extends TreeNode {
}
