/*
 * Holds the resume state for the suspending WellbeingMigrationTipHelper.addSystemAppCard call.
 * label records the suspension point, result receives the resumed value, and invokeSuspend calls
 * back into that static function with this object.
 */
package app.launcher;

public final class ContinuationImpl2 extends ContinuationImpl {
    public WellbeingMigrationTipHelper L$0;
    public int label;
    public Object result;
    public final WellbeingMigrationTipHelper this$0;

    public ContinuationImpl2(WellbeingMigrationTipHelper wellbeingMigrationTipHelper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = wellbeingMigrationTipHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return WellbeingMigrationTipHelper.addSystemAppCard(this.this$0, this);
    }
}
