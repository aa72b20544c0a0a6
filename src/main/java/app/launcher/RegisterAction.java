package app.launcher;

import kotlin.Unit;

import kotlinx.coroutines.selects.SelectInstance;

/**
 * The handler a select's clause installs on a job (kind 1, onJoin, the one made): once the job completes,
 * the clause is selected with Unit.
 */
public final class RegisterAction extends AbstractCallback {
    public final AtomicValueUpdater job;
    public final SelectInstance select;
    public final int kind;

    public RegisterAction(AtomicValueUpdater job, SelectInstance select, int kind) {
        this.job = job;
        this.select = select;
        this.kind = kind;
    }

    @Override
    public void onError(Throwable cause) {
        this.select.trySelect(this.job, Unit.INSTANCE);
    }
}
