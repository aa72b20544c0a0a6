/*
 * Keeps one ThreadLoop per thread in a static ThreadLocal; getCurrent returns it, building a
 * BlockingThreadLoop bound to the calling thread the first time that thread asks.
 */
package app.launcher;

public abstract class CurrentThreadHolder {
    public static final ThreadLocal CURRENT = new ThreadLocal<>();

    // lazily creates one instance per thread
    public static ThreadLoop getCurrent() {
        ThreadLocal currentThreadHolder = CURRENT;
        ThreadLoop currentThreadContextElement = (ThreadLoop) currentThreadHolder.get();
        if (currentThreadContextElement == null) {
            ThreadLoop currentThreadContextElement2 = new BlockingThreadLoop(Thread.currentThread());
            // Stored before returning so later calls on this thread reuse the same instance.
            currentThreadHolder.set(currentThreadContextElement2);
            return currentThreadContextElement2;
        }
        return currentThreadContextElement;
    }
}
