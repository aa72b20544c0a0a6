/*
 * Hands pending work specs from a WorkDatabase to a list of scheduler callbacks. Inside a block
 * bracketed by iCrmON9sWkOa6EFZZ9cwOBmxr64x and the finally call BRbJCzQ10Wm2ar6, schedule reads
 * the candidate specs, stamps them through markScheduled, and reads a second list. After the
 * block, callbacks whose isReady() is true receive the stamped specs, and the others receive the
 * second list.
 */
package app.launcher;

import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Schedulers {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        AppStateHolder.truncateLabel("Schedulers");
    }

    public static void schedule(ScheduleRequest schedulerRequest, WorkDatabase workDatabase, List list) {
        ArrayList<WorkSpec> arrayList;
        // A null or empty callback list skips everything, including the database reads and stamps.
        if (list != null && list.size() != 0) {
            WorkSpecDao workSpecDao = workDatabase.C9s6sPkTFmTdik();
            workDatabase.iCrmON9sWkOa6EFZZ9cwOBmxr64x();
            ArrayList<WorkSpec> scheduledWork;
            ArrayList<WorkSpec> eligibleWorkForScheduling;
            try {
                // The extra query and its stamping run only on API 24 and up.
                if (Build.VERSION.SDK_INT >= 24) {
                    eligibleWorkForScheduling = workSpecDao.A3ETvsnwE0HQ10iQEkmDyn6C();
                    markScheduled(workSpecDao, schedulerRequest.clock, eligibleWorkForScheduling);
                } else {
                    eligibleWorkForScheduling = null;
                }
                // This query takes maxSchedulerLimit; the API 24 list is appended after it, so the
                // array passed on holds both.
                scheduledWork = workSpecDao.zRqVQXJBTxkvQV(schedulerRequest.maxSchedulerLimit);
                markScheduled(workSpecDao, schedulerRequest.clock, scheduledWork);
                if (eligibleWorkForScheduling != null) {
                    scheduledWork.addAll(eligibleWorkForScheduling);
                }
                arrayList = workSpecDao.agrp5iUjcsxl5TjiSxz();
                workDatabase.euee41SECblTo9MwHX6huTP2aCJKL();
            } finally {
                // This runs even when a query throws, so the bracket opened above is closed.
                workDatabase.BRbJCzQ10Wm2ar6();
            }
            // Each array is built only when its list has entries, so callbacks are never called
            // with an empty array.
            if (scheduledWork.size() > 0) {
                WorkSpec[] workSpecArr = new WorkSpec[scheduledWork.size()];
                scheduledWork.toArray(workSpecArr);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Callback3 callback3 = (Callback3) iterator.next();
                    if (callback3.isReady()) {
                        callback3.onEvent(workSpecArr);
                    }
                }
            }
            if (arrayList.size() > 0) {
                WorkSpec[] workSpecArr = new WorkSpec[arrayList.size()];
                arrayList.toArray(workSpecArr);
                Iterator callbackIterator = list.iterator();
                while (true) {
                    if (!callbackIterator.hasNext()) {
                        break;
                    }
                    Callback3 callback3 = (Callback3) callbackIterator.next();
                    if (!callback3.isReady()) {
                        callback3.onEvent(workSpecArr);
                    }
                }
            }
        }
    }

    /**
     * Stamps every spec in the list with one time read once, so the whole batch shares a value;
     * clock.getClass() throws a NullPointerException when clock is null.
     */
    public static void markScheduled(WorkSpecDao workSpecDao, WorkClock clock, ArrayList list) {
        if (list.size() > 0) {
            clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                workSpecDao.NdKqDr5UKA5JkKUGNG(((WorkSpec) iterator.next()).v00NPVAnvVsc7yEmcOdABZ3buiZR, currentTimeMillis);
            }
        }
    }
}
