/*
 * Resumption state for SecretCommandHelper.createShortcut: on resume it records the result, flags
 * the label and calls createShortcut again with itself.
 */
package app.launcher;

import kotlin.Unit;

public final class ResumeContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final SecretCommandHelper owner;

    public ResumeContinuation(SecretCommandHelper secretCommandHelper, BaseContinuation completion) {
        super(completion);
        owner = secretCommandHelper;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // Stored here so createShortcut can read it from this continuation.
        result = obj;
        // sign bit marks this call as a resumption
        label |= 1 << 31;
        return owner.createShortcut(null, this);
    }
}
