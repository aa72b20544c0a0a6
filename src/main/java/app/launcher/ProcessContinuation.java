/*
 * Resumption frame for PermissionManager.checkPermission: on resume it stores the result, sets the
 * sign bit of label and calls checkPermission again with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends SuspendFrame {
    public int label;
    public String key;
    public final PermissionManager manager;
    public PermissionManager savedManager;
    public Object value;

    public ProcessContinuation(PermissionManager permissionManager, Continuation continuation) {
        super(continuation);
        this.manager = permissionManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets only the top bit; the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.manager.checkPermission(null, this);
    }
}
