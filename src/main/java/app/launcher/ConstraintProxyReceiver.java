/*
 * Forwards every received broadcast to the WorkManager system alarm service as a
 * constraints-changed command, whatever the incoming intent holds. The service intent names its
 * class explicitly and carries only the action, so nothing from the broadcast is passed on.
 */
package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.Objects;

public abstract class ConstraintProxyReceiver extends BroadcastReceiver {
    public static final int FLAG_IMMUTABLE = 0;

    static {
        Logger.truncateLabel("ConstraintProxy");
    }

    /**
     * Final, so subclasses cannot change the forwarding.
     */
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Logger logger = Logger.getSharedInstance();
        Objects.toString(intent);
        logger.getClass();
        // The value is unused; reading it loads the command handler class.
        int commandCode = AlarmCommandHandler.commandCode;
        Intent intent2 = new Intent(context, (Class<?>) SystemAlarmService.class);
        intent2.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(intent2);
    }
}
