/*
 * Holds four sets of app changes (added, removed, changed, updated) and a full-reload flag; the
 * sets are kept as passed, not copied.
 */
package app.launcher;

import java.util.HashSet;

public final class AppChangeSet {
   public final HashSet added;
   public final HashSet removed;
   public final HashSet changed;
   public final HashSet updated;
   public final boolean fullReload;

   public AppChangeSet(HashSet added, HashSet removed, HashSet changed, HashSet updated, boolean fullReload) {
      this.added = added;
      this.removed = removed;
      this.changed = changed;
      this.updated = updated;
      this.fullReload = fullReload;
   }
}
