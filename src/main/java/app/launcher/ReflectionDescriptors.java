/*
 * Builds, once at class load, a one-element descriptor array holding a ClassReflector for this
 * class.
 */
package app.launcher;

public final class ReflectionDescriptors {
   public static final ScopeMarker[] descriptors;

   static {
      ClassReflector reflector = new ClassReflector(ReflectionDescriptors.class);
      ProviderKeys.context.getClass();
      descriptors = new ScopeMarker[]{reflector};
   }
}
