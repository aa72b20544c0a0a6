package app.launcher;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class ConstantReadTask implements Runnable {
    @Override
    public final void run() {
        // Reads the receiver's static field; the value is not used.
        int value = AlarmManagerSchedulerBroadcastReceiver.v00NPVAnvVsc7yEmcOdABZ3buiZR;
    }
}
