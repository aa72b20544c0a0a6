/*
 * Iterates files under a start path depth-first by keeping a stack of file holders. The
 * constructor seeds the stack, and computeNext asks the top holder for a file, popping exhausted
 * holders and pushing directory nodes until a file can be yielded. Options set the order and the
 * depth limit.
 */
package app.launcher;

import java.io.File;
import java.util.ArrayDeque;

import kotlin.NoWhenBranchMatchedException;

/**
 * Walks a file tree depth-first, keeping the open directories on a stack.
 */
public final class FileTreeWalker extends BaseIterator {

    public final WalkOptions options;
    public final ArrayDeque stack;

    public FileTreeWalker(WalkOptions options) {
        this.options = options;
        this.stack = new ArrayDeque();
        File start = (File) options.start;
        if (start.isDirectory()) {
            this.stack.push(this.createNode((File) options.start));
        } else if (start.isFile()) {
            this.stack.push(new SingleFile((File) options.start));
        } else {
            // A start that is neither a directory nor a file yields nothing: state 2 ends
            // iteration at once.
            this.state = 2;
        }
    }

    public final DirectoryEntry createNode(File file) {
        DirectoryEntry node;
        int order = CommonHelpers.minusOne(options.order);
        if (order == 0) {
            node = new TopDownDirectory(this, file);
        } else if (order == 1) {
            node = new BottomUpDirectory(this, file);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return node;
    }

    @Override
    public final void computeNext() {
        File next = null;
        while (true) {
            ArrayDeque deque = this.stack;
            FileHolder top = (FileHolder) deque.peek();
            if (top == null) {
                break;
            }
            next = top.getFile();
            if (next == null) {
                deque.pop();
            } else if (next.equals(top.file) || !next.isDirectory() || deque.size() >= this.options.maxDepth) {
                break;
            } else {
                deque.push(this.createNode(next));
            }
        }
        // next stays null only when the stack has emptied.
        if (next != null) {
            this.nextFile = next;
            this.state = 1;
        } else {
            this.state = 2;
        }
    }
}
