/*
 * Lookup contract returning bindings, lazy providers, binding sets and providers by key, and
 * providers and instances by class.
 */
package app.launcher;

import java.util.Set;

public interface ServiceRegistry {
    Object getBinding(BindingKey key);
    LazyProvider getLazyProvider(BindingKey key);
    Set getBindings(BindingKey key);
    Provider3 getProviderForKey(BindingKey key);
    Provider3 getProviderForClass(Class<?> clazz);
    Object getInstance(Class<?> clazz);
}
