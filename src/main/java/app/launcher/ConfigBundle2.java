/*
 * Holds four collaborators, a Dock, Client, CoroutineDispatchers and Store, as final fields set
 * once in the constructor.
 */
package app.launcher;

public final class ConfigBundle2 {
   public final Dock first;
   public final Client second;
   public final CoroutineDispatchers third;
   public final Store fourth;

   public ConfigBundle2(Dock first, Client second, CoroutineDispatchers third, Store fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }
}
