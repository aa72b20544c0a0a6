/*
 * Runs one of three jobs chosen by type on the object passed to apply, always returning
 * VoidResult.INSTANCE. Type 0 migrates the database so entity rows carry a user serial number;
 * type 1 registers the stored context as injection bindings in a RegistrationSession; any other
 * type sets up an Injector. The setup path wraps a type-1 instance as a module and installs it
 * before the app modules, so the branches are linked through the shared context field.
 */
package app.launcher;

import android.app.Application;
import android.content.Context;
import android.os.UserManager;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.KClass;

import org.koin.core.logger.Logger;

public final class UserMigrationTask implements ObjectFunction {
    public final int type;
    public final Context context;

    public UserMigrationTask(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override // launcher.ObjectFunction
    public final Object apply(Object obj) {
        VoidResult unit = VoidResult.INSTANCE;
        Context context = this.context;
        switch (type) {
            case 0:
                // Adds a user column (defaulting to the current user's serial number) to the entity tables
                DatabaseWrapper db = (DatabaseWrapper) obj;
                // Existing rows receive the serial of the process's own user, read once through
                // UserManager, as their column default.
                long serialNumberForUser = ((UserManager) context.getSystemService("user")).getSerialNumberForUser(android.os.Process.myUserHandle());
                db.execute("ALTER TABLE ShortcutEntity ADD COLUMN user INTEGER NOT NULL DEFAULT " + serialNumberForUser);
                db.execute("ALTER TABLE WidgetEntity ADD COLUMN user INTEGER NOT NULL DEFAULT " + serialNumberForUser);
                db.execute("ALTER TABLE AppEntity ADD COLUMN user INTEGER NOT NULL DEFAULT " + serialNumberForUser);
                db.execute("ALTER TABLE NSCEntity ADD COLUMN user INTEGER NOT NULL DEFAULT " + serialNumberForUser);
                // The old unique index is dropped and rebuilt with user added, so a package and
                // class pair can appear once per user; the column must exist before this index is
                // created.
                db.execute("DROP INDEX index_AppEntity_package_name_class_name");
                db.execute("CREATE UNIQUE INDEX index_AppEntity_package_name_class_name_user ON `AppEntity` (package_name, class_name, user)");
                return unit;
            case 1:
                // Registers the context; an Application is also bound under the Context key
                RegistrationSession config = (RegistrationSession) obj;
                boolean isApplication = context instanceof Application;
                ServiceName serviceName = ScopeNames.serviceName;
                boolean autoAdd = config.autoAdd;
                if (isApplication) {
                    ContextHolder holder = new ContextHolder(context, 0);
                    InjectionState injection = new InjectionState(ProviderKeys.keyOf(Application.class), holder, 1);
                    Binding binding = CommonHelpers.createAndRegister(injection, config);
                    if (autoAdd) {
                        // add runs only when the session's autoAdd flag is set; createAndRegister
                        // has already produced the binding either way.
                        config.add(binding);
                    }
                    // The binding is built for Application.class; Context is then added to its
                    // dependencies, and the extra map key joins Context's name, "::" and the
                    // scope's service name.
                    KClass contextType = ProviderKeys.keyOf(Context.class);
                    injection.dependencies = CollectionUtils.withType(injection.dependencies, contextType);
                    String key = ClassNameUtil.nameOf(contextType) + "::" + serviceName;
                    config.bindings.put(key, binding);
                } else {
                    ContextHolder holder = new ContextHolder(context, 1);
                    Binding binding = CommonHelpers.createAndRegister(new InjectionState(ProviderKeys.keyOf(Context.class), holder, 1), config);
                    if (autoAdd) {
                        config.add(binding);
                    }
                }
                return unit;
            default:
                // Installs the context module and the app modules; the second install is timed when the level check passes
                SetupState setupState = (SetupState) obj;
                Injector injector = setupState.injector;
                injector.joiner.getClass();
                int level = CommonHelpers.compare(5, 2);
                Logger joiner = injector.joiner;
                if (level <= 0) {
                    joiner.getClass();
                    CommonHelpers.compare(5, 2);
                }
                // The context module is installed before the six app modules, passing true where
                // they pass setupState.value.
                injector.install(Collections.singletonList(ModuleFactory.wrap(new UserMigrationTask(context, 1))), true, false);
                List<RegistrationSession> modules = ArrayUtils.asList(new RegistrationSession[]{CoreModule.instance, DataModule.instance, Holder.lazyInstance, ServiceModule.registry, RegistryModule.registry, ExtraModule.instance});
                joiner.getClass();
                int level2 = CommonHelpers.compare(5, 2);
                if (level2 <= 0) {
                    int ticks = TimeConverter.ticks;
                    // The elapsed value is taken against TimeConverter.start before install runs,
                    // then converted afterwards and recorded in microseconds through LongUtils.
                    long MaxValue = System.nanoTime() - TimeConverter.start;
                    injector.install(modules, setupState.value, false);
                    long convert = TimeConverter.convert(MaxValue);
                    ((ConcurrentHashMap) injector.owner.entries).size();
                    int projection = LongUtils.ENTERPRISE_PROJECTION;
                    LongUtils.record(convert, TimeScale.MICROSECONDS);
                } else {
                    injector.install(modules, setupState.value, false);
                }
                return unit;
        }
    }
}
