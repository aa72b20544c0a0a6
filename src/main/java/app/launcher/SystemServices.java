/*
 * Static shortcuts that forward to Context for class-based system service lookup, service name
 * lookup and color resolution; these Context methods need API level 23.
 */
package app.launcher;

import android.content.Context;

public abstract class SystemServices {
    public static <T> T getService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static String getServiceName(Context context, Class<?> serviceClass) {
        return context.getSystemServiceName(serviceClass);
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
