/*
 * Suspension state for HomeController.moveItemToFolder. On resumption it stores the incoming
 * result, sets the top bit of state, and calls moveItemToFolder again with itself, returning
 * whatever that call returns.
 */
package app.launcher;

public final class PackLoadContinuation extends ContinuationBase {

    public Object extra;
    public Object result;
    public Screen data;
    public final HomeController owner;
    public int state;

    public PackLoadContinuation(final HomeController owner,
                         final ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flags the resumption for the state machine
        this.state |= 0x80000000;
        return this.owner.moveItemToFolder(this);
    }

}
