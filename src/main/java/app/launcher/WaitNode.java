package app.launcher;

public final class WaitNode {

    public static final WaitNode SENTINEL = new WaitNode(0);

    public volatile Thread thread;

    public volatile WaitNode next;

    public WaitNode() {
        FutureSupport.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Creates a node without recording the current thread.
    public WaitNode(int marker) {
    }
}
