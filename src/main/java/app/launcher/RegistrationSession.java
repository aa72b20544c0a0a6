package app.launcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/** A Koin module: the definitions a module lambda registers, indexed by key. */
public final class RegistrationSession {
    public final Module module;
    // The module's createdAtStart, under the names the module lambdas read.
    public final boolean createdAtStart;
    public final boolean autoAdd;
    public final boolean autoRegister;
    // The module's mappings: index key to instance factory.
    public final LinkedHashMap<String, InstanceFactory<?>> bindings;
    public final LinkedHashMap<String, InstanceFactory<?>> registry;

    public RegistrationSession(boolean createdAtStart) {
        this.module = new Module(createdAtStart);
        this.createdAtStart = createdAtStart;
        this.autoAdd = createdAtStart;
        this.autoRegister = createdAtStart;
        this.bindings = module.getMappings();
        this.registry = bindings;
    }

    public boolean isEnabled() {
        return createdAtStart;
    }

    /** Indexes the binding under its own type. */
    public void configure(Binding binding) {
        module.indexPrimaryType(binding);
    }

    /** Creates the binding's instance when the module is loaded. */
    public void register(Binding binding) {
        module.prepareForCreationAtStart((SingleInstanceFactory<?>) binding.target);
    }

    public void add(Binding binding) {
        register(binding);
    }

    /** Koin's withOptions: indexes each binding under the types bound to it, and marks createdAtStart ones. */
    public void indexOptions() {
        for (InstanceFactory<?> factory : new ArrayList<>(bindings.values())) {
            if (!(factory instanceof Binding)) {
                continue;
            }
            Binding binding = (Binding) factory;
            binding.state.applyOptions();
            module.indexSecondaryTypes(binding);
            if (binding.state.singleton && binding.target instanceof SingleInstanceFactory) {
                register(binding);
            }
        }
    }
}
