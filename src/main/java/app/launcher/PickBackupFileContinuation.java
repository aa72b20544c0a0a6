/*
 * Suspension state for BackupManager.pickBackupFile. On resume it records the result, sets the
 * sign bit of label and calls pickBackupFile again with itself.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;

public final class PickBackupFileContinuation extends BaseContinuation {
    public final BackupManager body;
    public Object result;
    public int label;
    public BackupManager scope;
    public Ref.ObjectRef job;

    @Override
    public final Object invokeSuspend(Object lastResult) {
        result = lastResult;
        label |= Integer.MIN_VALUE;
        return body.pickBackupFile(this);
    }

    /**
     * body is the manager whose pickBackupFile call this object resumes.
     */
    public PickBackupFileContinuation(BackupManager body, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.body = body;
    }
}
