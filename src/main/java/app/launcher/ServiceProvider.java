/*
 * Maps a fixed integer id to one action on an Injector and runs that action each time provide is
 * called. Most ids resolve a class from the container. Id 8 instead closes the container's scope
 * and returns Unit. Ids 1, 4, 6 and 10, and any id outside 0–10, all resolve ScreenController. Ids
 * 2 and 5 both resolve HomeScrollViewModel.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.reflect.KClass;

public final class ServiceProvider implements IconDialogCallback {

   /**
    * The id is fixed at construction, so one provider always takes the same branch.
    */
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
            // Both trailing arguments are null in every branch, so lookups are made by class
            // alone.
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
            // Closes the root scope (Koin drops it from the scope registry)
            this.container.scope.close();
            // Unit stands as the result here because nothing is resolved, and calling provide
            // again closes the scope again.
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
         // Unmatched ids such as 11 or -1 land here and get ScreenController, the same as ids 1,
         // 4, 6 and 10.
         default: {
            KClass repository = ProviderKeys.context(ScreenController.class);
            return this.container.get(repository, null, null);
         }
      }
   }
}
