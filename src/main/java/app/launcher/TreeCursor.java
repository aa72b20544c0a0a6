/*
 * Tracks a position in a key-ordered tree index and carries it from one reader snapshot to the
 * next, along with an optional anchor node. advance remaps the position by finding a key that
 * still exists. isNewerThan orders this cursor against another position by node revision, then
 * index in the other reader, then depth, then node id.
 */
package app.launcher;

public final class TreeCursor {

    public final TreeIndex tree;

    public boolean hasLeftChild;

    public boolean hasRightChild;

    public final String key;

    public long nodeId;

    public TreeNode parent;

    public int position;

    public TreeCursor(TreeIndex tree, String key, int position, TreeNode parent) {
        this.tree = tree;
        this.key = key;
        this.position = position;
        // nodeId records the node's revision at creation, or -1 when there is no node; an inactive
        // node still sets nodeId but is not kept as parent.
        nodeId = parent == null ? -1L : parent.revision;
        if (parent != null && parent.isActive()) {
            this.parent = parent;
        }
    }

    public final boolean advance(TreeReader oldKeys, TreeReader newKeys) {
        int nextPos = position;
        int oldSize = oldKeys.size();
        resolve: {
            if (nextPos < oldSize) {
                TreeIndex tree = this.tree;
                // tree.range and tree.entry are scratch objects on the index, overwritten by each
                // call.
                oldKeys.readRange(nextPos, tree.range);
                KeyRange range = tree.range;
                // Maps the first key of the old range that still exists onto the new reader
                for (int index = range.first; index <= range.last; index++) {
                    // For example, with a range of 2 to 4, if the key at 2 is gone but the key at
                    // 3 exists, the position becomes that key's entry position in newKeys.
                    int newIndex = newKeys.indexOf(oldKeys.keyAt(index));
                    if (newIndex != -1) {
                        nextPos = newKeys.entryAt(newIndex, tree.entry, false).position;
                        break resolve;
                    }
                }
                nextPos = -1;
            } else if (nextPos >= newKeys.size()) {
                nextPos = -1;
            }
        }

        this.position = nextPos;
        if (nextPos == -1) {
            return false;
        }

        TreeNode treeNode = parent;
        // A remapped position still fails if the kept parent's key no longer exists.
        return treeNode == null || newKeys.indexOf(treeNode.key) != -1;
    }

    public final boolean isNewerThan(TreePosition yourPos) {
        TreeNode yourNode = yourPos.node;
        if (yourNode == null) {
            if (position == yourPos.position) {
                return false;
            }
            return true;
        }
        if (nodeId == -1) {
            return false;
        }
        if (yourNode.revision > nodeId) {
            return true;
        }
        TreeNode myNode = parent;
        if (myNode == null) {
            return false;
        }
        TreeReader reader = yourPos.reader;
        int yourNodePos = reader.indexOf(yourNode.key);
        int myPos = reader.indexOf(myNode.key);
        if (yourNode.revision >= myNode.revision && yourNodePos >= myPos) {
            if (yourNodePos > myPos) {
                return true;
            }
            if (yourNode.isActive()) {
                if (yourNode.depth > myNode.depth) {
                    return true;
                }
                if (yourNode.depth != myNode.depth || yourNode.nodeId <= myNode.nodeId) {
                    return false;
                }
                return true;
            }
            int i = yourNode.lastChildIndex;
            if (i != -1 && i <= myNode.depth) {
                return false;
            }
            return true;
        }
        return false;
    }
}
