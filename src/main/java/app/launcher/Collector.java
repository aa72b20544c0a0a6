package app.launcher;

import kotlin.coroutines.CoroutineContext;

/** The thread states saved while entering a coroutine context (kotlinx's ThreadState): one per element in rules. */
public final class Collector {
    public final CoroutineContext input;
    public final Object[] values;
    public final Rule[] rules;
    public int count;

    public Collector(CoroutineContext input, int size) {
        this.input = input;
        this.values = new Object[size];
        this.rules = new Rule[size];
    }
}
