/*
 * Continuation frame for SecretCommandHelper. On resume it stores the result and re-enters
 * executeCommand with itself. Its iterator, state and index fields keep loop progress between
 * suspensions.
 */
package app.launcher;

import java.util.Iterator;

public final class ResumableCall6 extends ResumableBase {
    public final SecretCommandHelper owner;
    public Object value;
    public int flags;
    public Object result;
    public Iterator iterator;
    public int state;
    public int index;

    public ResumableCall6(SecretCommandHelper owner, ResumableBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of flags lets the re-entered call tell a resumption from a first
        // call.
        this.flags |= 0x80000000;
        return this.owner.executeCommand(null, this);
    }
}
