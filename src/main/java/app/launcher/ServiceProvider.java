package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.reflect.KClass;
import org.koin.core.logger.Logger;

public final class ServiceProvider implements IconDialogCallback {

   public final int id;
   public final Injector container;


	public ServiceProvider(Injector container, int id) {
		this.id = id;
		this.container = container;
	}

   @Override
   public final Object provide() {
      switch (this.id) {
         case 0: {
            KClass repository = ProviderKeys.context(SettingsStore.class);
            return this.container.get(repository, null, null);
         }
         case 1: {
            KClass repository = ProviderKeys.context(ScreenController.class);
            return this.container.get(repository, null, null);
         }
         case 2: {
            KClass repository = ProviderKeys.context(HomeScrollViewModel.class);
            return this.container.get(repository, null, null);
         }
         case 3: {
            KClass repository = ProviderKeys.context(GridController.class);
            return this.container.get(repository, null, null);
         }
         case 4: {
            KClass repository = ProviderKeys.context(ScreenController.class);
            return this.container.get(repository, null, null);
         }
         case 5: {
            KClass repository = ProviderKeys.context(HomeScrollViewModel.class);
            return this.container.get(repository, null, null);
         }
         case 6: {
            KClass repository = ProviderKeys.context(ScreenController.class);
            return this.container.get(repository, null, null);
         }
         case 7: {
            KClass repository = ProviderKeys.context(ChangeNotifier.class);
            return this.container.get(repository, null, null);
         }
         case 8: {
            // Closes the root scope and drops it from the scope registry.
            Injector locator = this.container;
            InjectionContext injectionContext = locator.context;
            Logger log = injectionContext.logger;
            log.info("|- (-) Scope - id:\'_root_\'");
            LinkedHashSet pendingInstances = locator.pendingScopes;
            Iterator iterator = pendingInstances.iterator();
            if (iterator.hasNext()) {
               throw Helpers.unexpectedElements(iterator);
            }
            pendingInstances.clear();
            locator.closed = true;
            ScopeRegistry registry = injectionContext.scopeRegistry;
            ConcurrentHashMap instances = (ConcurrentHashMap) ((InjectionContext) registry.owner).instanceRegistry.instances;
            Iterable values = (Iterable) instances.values();
            ArrayList matching = new ArrayList<>();
            for (Object value : values) {}
            Iterator matchingIterator = matching.iterator();
            if (matchingIterator.hasNext()) {
               throw Helpers.unexpectedElements(matchingIterator);
            }
            for (InstanceFactory factory : (Collection<InstanceFactory>) instances.values()) {}
            ((ConcurrentHashMap) registry.scopes).remove("_root_");
            return Unit.INSTANCE;
         }
         case 9: {
            KClass repository = ProviderKeys.context(IconAssistant.class);
            return this.container.get(repository, null, null);
         }
         case 10: {
            KClass repository = ProviderKeys.context(ScreenController.class);
            return this.container.get(repository, null, null);
         }
         default: {
            KClass repository = ProviderKeys.context(ScreenController.class);
            return this.container.get(repository, null, null);
         }
      }
   }
}
