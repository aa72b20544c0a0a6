/*
 * Resolves a sheet animation task from a sheet and its behavior holder, with one shared default.
 */
package app.launcher;

public interface ConfigResolver {

   SheetAnimationTask resolve(SheetHost sheet,
         SheetBehaviorHolder stateHolder);

   DefaultConfigResolver defaultInstance = new DefaultConfigResolver();
}
