package app.launcher;

import android.content.Context;
import dralalio.launcher.util.SwitchCaseException;
import android.net.ConnectivityManager;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small blocks told apart by kind: 3 unregisters a network callback when its scope closes, 4 names the
 * preferences file of a ServiceHolder's store, 6 takes an activity callback off the launcher's registry.
 */
public final class ConfigFactory implements Function0 {
    public final Object owner;
    public final int kind;
    public final Object value;

    public ConfigFactory(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3: {
                ConnectivityManager manager = ((ConnectivityHolder) owner).getConnectivityManager();
                manager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) value);
                return Unit.INSTANCE;
            }
            case 4: {
                Context context = (Context) owner;
                String name = ((ServiceHolder) value).name;
                return new File(context.getApplicationContext().getFilesDir(), "datastore/" + name + ".preferences_pb");
            }
            case 6: {
                ((ChannelRegistry) ((ActivityLauncher2) owner).channels).remove(value);
                return Unit.INSTANCE;
            }
            default:
                throw new SwitchCaseException(kind);
        }
    }
}
