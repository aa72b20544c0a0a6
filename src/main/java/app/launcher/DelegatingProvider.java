/*
 * Kotlin no-argument function that fetches all records from one of two sources chosen by kind:
 * historyDao when kind is 0, appScope otherwise.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;

public final class DelegatingProvider implements Function0 {
    public final int kind;
    public final CustomIconResetter resetter;

    public DelegatingProvider(CustomIconResetter resetter, int kind) {
        this.kind = kind;
        this.resetter = resetter;
    }

    @Override
    public final Object invoke() {
        return this.kind != 0 ? this.resetter.appScope.getAll() : this.resetter.historyDao.getAll();
    }
}
