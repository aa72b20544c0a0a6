/*
 * Adapts AtomicValueUpdater's registerSelectForOnJoin into a three-argument function object for a
 * kotlinx.coroutines select clause. invoke first loops on the updater's state until one of two
 * things happens. If the state is not a Node, the select result is set to Unit at once. If
 * compareState reports a start, a completion action is registered and its handle is stored on the
 * select builder.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.selects.SelectInstance;

public final class SelectOnJoinRegistrar extends FunctionReferenceBase implements Function3 {
    /**
     * The arity 3, owner class, name and JVM signature describe the referenced method to
     * FunctionReferenceBase.
     */
    public static final SelectOnJoinRegistrar INSTANCE = new SelectOnJoinRegistrar(3, AtomicValueUpdater.class, "registerSelectForOnJoin", "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public SelectOnJoinRegistrar(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // app.launcher.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        AtomicValueUpdater atomicValueUpdater = (AtomicValueUpdater) p0;
        SelectInstance selectInstance = (SelectInstance) p1;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = AtomicValueUpdater.stateUpdater;
        // Throws NullPointerException if p0 is null, before any state is read.
        atomicValueUpdater.getClass();
        boolean started;
        // Retry until the state is no longer a node or it could be started.
        while (true) {
            Object state = AtomicValueUpdater.stateUpdater.get(atomicValueUpdater);
            if (!(state instanceof Node)) {
                started = false;
                break;
            }
            // A negative result means neither exit condition holds, so the state is re-read and
            // the loop repeats.
            if (atomicValueUpdater.compareState(state) >= 0) {
                started = true;
                break;
            }
        }
        Unit unit = Unit.INSTANCE;
        // When the state is not a Node, nothing is registered and the select completes with Unit.
        if (!started) {
            ((SelectBuilder) selectInstance).result = unit;
        } else {
            RegisterAction registerAction = new RegisterAction(atomicValueUpdater, selectInstance, 1);
            // The handle returned by the registry is kept on the SelectBuilder.
            VoidCallback handle = CompletionRegistry.register(atomicValueUpdater, true, registerAction);
            SelectBuilder selectBuilder = (SelectBuilder) selectInstance;
            selectBuilder.handle = handle;
        }
        return unit;
    }
}
