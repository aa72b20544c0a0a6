/*
 * Static holder whose initializer first initializes the type registry for RegisteredType, then
 * builds the shared ItemHolder from default config and keeps an empty CollectionJoiner.
 */
package app.launcher;

public final class GlobalScopes {
   public static final GlobalScopes instance = new GlobalScopes();
   public static final ItemHolder dispatcher;
   public static final CollectionJoiner scope;

   static {
      TypeRegistry.of(RegisteredType.class).initialize();
      HolderConfig config = HolderConfig.defaults;
      dispatcher = new ItemHolder(config);
      scope = CollectionJoiner.empty;
   }
}
