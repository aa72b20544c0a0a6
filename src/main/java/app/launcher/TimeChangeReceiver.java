package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dralalio.launcher.util.SwitchCaseException;

/** The broadcast receivers of the clock widget and other owners; kind says whose. */
public final class TimeChangeReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public TimeChangeReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 8: {
                // Time tick, time set or time zone change: a new zone is taken from the intent.
                ClockWidget clock = (ClockWidget) owner;
                if ("android.intent.action.TIMEZONE_CHANGED".equals(intent.getAction())) {
                    clock.updateTimeZone(intent.getStringExtra("time-zone"));
                }
                clock.onTimeChanged();
                return;
            }
            case 6: {
                // Screen on, off and unlock: the session tracker learns when the user is at the device.
                SessionTracker tracker = (SessionTracker) owner;
                String action = intent.getAction();
                if ("android.intent.action.SCREEN_OFF".equals(action)) {
                    tracker.setState(0);
                } else if ("android.intent.action.USER_PRESENT".equals(action)
                        || ("android.intent.action.SCREEN_ON".equals(action) && !tracker.getKeyguardManager().isKeyguardLocked())) {
                    SessionTracker.onUserPresent(tracker);
                }
                return;
            }
            case 9: {
                // The next alarm clock changed: the monitor reads it again and then finishes the broadcast.
                ((AlarmClockMonitor) owner).onNextAlarmClockChanged(goAsync());
                return;
            }
            default:
                throw new SwitchCaseException(kind);
        }
    }
}
