package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;

/**
 * A job as the folded-in kotlinx.coroutines copies type it (JobSupport), with the field updaters of its
 * state and of its link to its parent. The state is a {@link Node} while the job is incomplete (its
 * {@link HandlerList}, or a {@link RetryContext} once it is finishing), afterwards the job's result. The
 * parent handle is the {@link RetryTarget} that links this job to a parent job of this kind.
 */
public class AtomicValueUpdater {
    public static final AtomicReferenceFieldUpdater stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicValueUpdater.class, Object.class, "state");
    public static final AtomicReferenceFieldUpdater parentHandleUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicValueUpdater.class, Object.class, "parentHandle");

    public volatile Object state = new HandlerList();
    public volatile Object parentHandle;
    /** False while a lazily created job has not been started. */
    public volatile boolean active;

    public AtomicValueUpdater(boolean active) {
        this.active = active;
    }

    /** Starts parent and, when it is a job of this kind, links this job to it as a child. */
    public final void initParent(Parent parent) {
        if (parent == null) {
            return;
        }
        parent.start();
        if (parent instanceof AtomicValueUpdater && this instanceof ParentJob) {
            RetryTarget link = new RetryTarget((ParentJob) this);
            if (((AtomicValueUpdater) parent).addHandler(link, 2)) {
                parentHandleUpdater.set(this, link);
            }
        }
    }

    /** Installs handler (kind 2: a child link) while the job is incomplete; false once it has completed. */
    public final boolean addHandler(AbstractCallback handler, int kind) {
        HandlerList list = handlers();
        if (list == null) {
            return false;
        }
        handler.owner = this;
        return list.add(handler, kind);
    }

    public final void removeHandler(AbstractCallback handler) {
        HandlerList list = handlers();
        if (list != null) {
            list.remove(handler);
        }
    }

    /** The handlers while the job is incomplete, else null. */
    private HandlerList handlers() {
        Object current = stateUpdater.get(this);
        return current instanceof RetryContext ? ((RetryContext) current).handlerList
                : current instanceof HandlerList ? (HandlerList) current : null;
    }

    public boolean isCompleted() {
        return !(stateUpdater.get(this) instanceof Node);
    }

    /** Whether completing the job is the same as cancelling it. */
    public boolean isCancellable() {
        return false;
    }

    /** A child failed: true where this job takes the failure on (a supervisor does not). */
    public boolean shouldCatch(Throwable cause) {
        return true;
    }

    /** Starts the job in state: 1 when it starts now, 0 when it had started already. */
    public final int compareState(Object state) {
        if (state instanceof Node && !this.active) {
            this.active = true;
            return 1;
        }
        return 0;
    }

    /** The child link after target in its owner's handlers, or null. */
    public static RetryTarget nextTarget(RetryTarget target) {
        Object current = stateUpdater.get(target.owner);
        if (!(current instanceof Node)) {
            return null;
        }
        Node handlers = (Node) current;
        boolean after = false;
        for (int i = 0; i < handlers.size(); i++) {
            Object handler = handlers.get(i);
            if (after && handler instanceof RetryTarget) {
                return (RetryTarget) handler;
            }
            after |= handler == target;
        }
        return null;
    }

    /** Waits for the first unfinished child from target on; false when every child has finished. */
    public final boolean tryHandle(RetryContext context, RetryTarget target, Object proposedUpdate) {
        for (RetryTarget child = target; child != null; child = nextTarget(child)) {
            if (!child.child.isCompleted()) {
                FallbackErrorHandler handler = new FallbackErrorHandler(this, context, child, proposedUpdate);
                child.child.invokeOnCompletion(cause -> {
                    handler.onError(cause);
                    return Unit.INSTANCE;
                });
                return true;
            }
        }
        return false;
    }

    /** The finishing job completes with proposedUpdate, its final state; its handlers are told. */
    public final Object computeResult(RetryContext context, Object proposedUpdate) {
        if (stateUpdater.compareAndSet(this, context, proposedUpdate)) {
            Throwable cause = proposedUpdate instanceof Throwable ? (Throwable) proposedUpdate : null;
            for (int i = 0; i < context.size(); i++) {
                ((AbstractCallback) context.get(i)).cancelWith(cause);
            }
        }
        return proposedUpdate;
    }

    /** Called with the final state once the job has completed; nothing to do by default. */
    public void ENTERPRISE_PROJECTION(Object finalState) {
    }
}
