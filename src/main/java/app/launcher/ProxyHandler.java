/*
 * Answers the calls made on a dynamic proxy. An accept call with one argument casts the value to
 * valueClass's Java class and hands it to the callback. Object's equals and hashCode are answered
 * by the proxy's identity and toString by naming the callback, while any other call throws.
 */
package app.launcher;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * A java.util.function.Consumer made by reflection for the window extensions: each value it accepts
 * (of the expected class) goes to the callback.
 */
public final class ProxyHandler implements InvocationHandler {
    public final KClass valueClass;
    public final LayoutCallback callback;

    public ProxyHandler(KClass valueClass, LayoutCallback callback) {
        this.valueClass = valueClass;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        // args is null for a call without arguments, which counts as zero here.
        int count = args == null ? 0 : args.length;
        if (name.equals("accept") && count == 1) {
            // The cast throws ClassCastException for a value of another class, so the callback
            // only receives values of valueClass.
            callback.onLayoutChanged(JvmClassMappingKt.getJavaClass(valueClass).cast(args[0]));
            return null;
        }
        if (name.equals("equals") && count == 1) {
            // Equality by reference, matching the identityHashCode below, so the proxy can be
            // added and removed by the same reference.
            return proxy == args[0];
        }
        if (name.equals("hashCode") && count == 0) {
            return System.identityHashCode(proxy);
        }
        if (name.equals("toString") && count == 0) {
            return "Consumer(" + callback + ")";
        }
        throw new UnsupportedOperationException("Unexpected method call " + method);
    }
}
