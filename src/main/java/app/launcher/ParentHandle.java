package app.launcher;

/** What a job keeps of its link to its parent (kotlinx's ChildHandle); RetryTarget is the live link. */
public interface ParentHandle {
    /** Tells the parent that a child failed; true where the parent takes the failure on. */
    boolean childCancelled(Throwable cause);
}
