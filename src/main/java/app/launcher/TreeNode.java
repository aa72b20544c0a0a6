/*
 * Base class for nodes in a tree joined only by upward parent links, with enabled, dirty and
 * selected flags; subclasses supply render. updateParentLink climbs past enabled ancestors that
 * share this node's key. It stops at the first ancestor with a different key, or at null.
 */
package app.launcher;

import app.Destination;
import kotlin.coroutines.Continuation;

public abstract class TreeNode {
    public boolean dirty;
    public boolean enabled = true;
    public String key;
    public TreeNode parent;
    public Destination scope;
    public boolean selected;

    public abstract Object render(BaseActivity forecastRequest, Continuation callback);

    public void clearDirty() {
        this.dirty = false;
    }

    /**
     * Looks only at the direct parent, returning it if enabled and null if it is missing or
     * disabled.
     */
    public final TreeNode findEnabledParent() {
        TreeNode treeNode = this.parent;
        if (treeNode == null || !treeNode.enabled) {
            return null;
        }
        return treeNode;
    }

    public boolean isRenderable() {
        // The XOR with true negates, so every node is renderable except a HiddenNode.
        return true ^ (this instanceof HiddenNode);
    }

    public void onChanged() {
    }

    public final void updateParentLink() {
        String key = this.key;
        // With no key, parent is left as it was.
        if (key == null) {
            return;
        }
        // Skip enabled ancestors that share this node's key.
        TreeNode treeNode;
        for (treeNode = findEnabledParent(); treeNode != null && Equality.equals(treeNode.key, key); treeNode = treeNode.findEnabledParent()) {
        }
        // For example, if A has key x, its parent B has key x and B's parent C has key y, then
        // A.parent becomes C. If B were disabled, A.parent would become null.
        this.parent = treeNode;
    }
}
