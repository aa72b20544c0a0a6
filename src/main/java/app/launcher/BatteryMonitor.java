package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Follows the battery for the at-a-glance widget: it listens to the system's battery broadcast from
 * the moment it is made, keeps the last {@link #status} and has the widget controller publish a change.
 * It lives with the widgets' host ({@link ClockHost}); whoever drops it unregisters it and cancels {@link #cache}.
 */
public final class BatteryMonitor extends BroadcastReceiver {
    public final Object owner;
    public final ClockHost host;
    public final Context context;
    // The scope of the monitor's work, a child of the host's; cancelled with the monitor.
    public final CoroutineScope cache;
    public boolean registered;
    public BatteryStatus status;

    public BatteryMonitor(WidgetPrefsController controller) {
        this((Object) controller);
    }

    public BatteryMonitor(PurchaseScreenConfig config) {
        this((Object) config);
    }

    private BatteryMonitor(Object owner) {
        this.owner = owner;
        this.host = (ClockHost) ((Injector) DelayHelper.getInstance().context.injector)
                .get(ProviderKeys.keyOf(ClockHost.class), null, null);
        this.context = this.host.context;
        CoroutineContext parent = this.host.scope.getCoroutineContext();
        this.cache = CoroutineScopeKt.CoroutineScope(parent.plus(JobKt.Job((Job) parent.get(Job.Key))));
        this.host.listeners.add(this);
        // The battery broadcast is sticky: the current state comes back at once.
        Intent current = ColorResolver.registerReceiver(this.context, this,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED), null);
        this.registered = true;
        if (current != null) {
            this.status = statusOf(current);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BatteryStatus newStatus = statusOf(intent);
        if (newStatus.equals(this.status)) {
            return;
        }
        this.status = newStatus;
        if (this.owner instanceof WidgetPrefsController) {
            ((WidgetPrefsController) this.owner).publishState();
        }
    }

    /** The charge in percent and whether the battery charges (or is full on power). */
    public static BatteryStatus statusOf(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int percent = level >= 0 && scale > 0 ? Math.round(level * 100f / scale) : 0;
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        int state = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        boolean charging = plugged != 0 || state == BatteryManager.BATTERY_STATUS_CHARGING
                || state == BatteryManager.BATTERY_STATUS_FULL;
        return new BatteryStatus(percent + "%", charging);
    }
}
