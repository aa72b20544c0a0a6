package app.launcher;

/** What holds the dialog shown on top (a TreeNode), for the switches that close the dialog below it. */
public interface NodeHolder {
    TreeNode getNode();
}
