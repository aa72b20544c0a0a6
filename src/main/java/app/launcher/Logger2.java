package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

public final class Logger2 {
   public final CoroutineScope config;
   public final EmptyMarker cache;
   public final Database database;
   public final AppSettings2 logger;
   public final Formatter scheduler;
   public final Builder clock;

   public Logger2(CoroutineScope config, EmptyMarker cache, Database database, AppSettings2 logger, Formatter scheduler, Builder clock) {
      this.config = config;
      this.cache = cache;
      this.database = database;
      this.logger = logger;
      this.scheduler = scheduler;
      this.clock = clock;
   }
}
