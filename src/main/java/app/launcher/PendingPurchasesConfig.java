package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import java.util.Locale;

/**
 * A coded configuration value (its key is its code), and beside it the device helpers the
 * notification screens use: the dialogs, and the manufacturer's auto-start settings screen.
 */
public final class PendingPurchasesConfig implements PropertyKey {
    /** The key of a default value. */
    public static final PendingPurchasesConfig defaultValue = new PendingPurchasesConfig(0);
    public static final Dialogs dialogs = Dialogs.INSTANCE;

    public final int code;

    public PendingPurchasesConfig(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }

    /**
     * The screen where this manufacturer lets the user allow an app to start by itself (without it,
     * the notification listener is killed), or null where the system has none.
     */
    public static Intent getAutoStartIntent() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        ComponentName component;
        switch (manufacturer) {
            case "xiaomi":
            case "redmi":
            case "poco":
                component = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                break;
            case "huawei":
            case "honor":
                component = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                break;
            case "oppo":
            case "realme":
            case "oneplus":
                component = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                break;
            case "vivo":
            case "iqoo":
                component = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                break;
            case "letv":
                component = new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity");
                break;
            case "asus":
                component = new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.autostart.AutoStartActivity");
                break;
            default:
                return null;
        }
        return new Intent().setComponent(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
