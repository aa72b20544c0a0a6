/*
 * A coroutine block that records one purchase event as a database row. It packs the purchase type,
 * three booleans and the caller's extra bits into one flag int. It then builds a TimestampValue
 * from the id, the clock's time zone offset and the model's component key, and inserts it inside a
 * transaction. invoke builds a fresh copy through create and runs it at once, returning Unit. An
 * SQLException from the write is logged rather than thrown.
 */
package app.launcher;

import android.database.SQLException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PurchaseStateSaver extends SuspendBlock implements ScopedAction {
    public final Screen $purchaseType;
    public final boolean $isTrial;
    public final boolean $isPurchaseSuccessful;
    public final boolean $isNewSubscription;
    public final int $isCached;
    public final IconTarget $model;
    /**
     * Supplies the database job and the dispatchers object read for the time zone offset.
     */
    public final Aggregator this$0;
    public final long $id;

    public PurchaseStateSaver(Screen type, boolean isTrial, boolean isPurchaseSuccessful, boolean isNewSubscription, int isCached, IconTarget model, Aggregator aggregator, long id, Continuation completion) {
        super(2, completion);
        this.$purchaseType = type;
        this.$isTrial = isTrial;
        this.$isPurchaseSuccessful = isPurchaseSuccessful;
        this.$isNewSubscription = isNewSubscription;
        this.$isCached = isCached;
        this.$model = model;
        this.this$0 = aggregator;
        this.$id = id;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        Aggregator aggregator = this.this$0;
        long id = this.$id;
        return new PurchaseStateSaver(this.$purchaseType, this.$isTrial, this.$isPurchaseSuccessful, this.$isNewSubscription, this.$isCached, this.$model, aggregator, id, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.checkResult(obj);
        // One type bit chosen by the ordinal, then the option bits on top
        int ordinal = this.$purchaseType.ordinal();
        int flags = 1;
        // Ordinals 1, 2 and 4 map to bits 1, 2 and 4, and every other ordinal, including 0 and 3,
        // maps to 8.
        if (ordinal != 1) {
            flags = 2;
            if (ordinal != 2) {
                flags = 4;
                if (ordinal != 4) {
                    flags = 8;
                }
            }
        }
        if (this.$isTrial) {
            flags |= 0x10;
        }
        if (this.$isPurchaseSuccessful) {
            flags |= 0x20;
        }
        // isCached is ORed in as a raw int, so its bits merge with the others. Ordinal 2 with
        // trial and new subscription set, success unset and isCached 0 gives 2|0x10|0x40 = 0x52.
        int allFlags = (this.$isNewSubscription ? flags | 0x40 : flags) | this.$isCached;
        FeedKey componentKey = this.$model.componentKey;
        Aggregator aggregator = this.this$0;
        // The dispatchers object is cast to ClockWidget only to read its time zone offset.
        int timeZoneOffset = ((ClockWidget) aggregator.dispatchers).timeZoneOffset;
        TimestampValue item = new TimestampValue(this.$id, timeZoneOffset, 0, componentKey, allFlags);

        try {
            Job2 database = aggregator.job;

            SqlDatabase room = database.database;
            // Success is marked only after insert returns, and endTransaction sits in finally, so
            // the transaction is closed even when insert throws.
            room.beginTransaction();
            room.assertNotSuspendingTransaction();
            try {
                database.dao.insert(item);
                room.setTransactionSuccessful();
            } finally {
                room.endTransaction();
            }
        } catch (SQLException e) {
            ErrorLogger.logError(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WorkScope scope = (WorkScope) obj;
        PurchaseStateSaver saver = (PurchaseStateSaver) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        // The block's own result is dropped and Unit is returned directly.
        saver.invokeSuspend(unit);
        return unit;
    }
}
