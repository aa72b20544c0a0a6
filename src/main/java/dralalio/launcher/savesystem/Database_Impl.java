/*
 * Supplies the concrete Database. Each of the 13 DAO getters creates its DAO on the first call,
 * passing this database to the DAO's constructor, and caches it in a volatile field so every later
 * call returns the same instance. createOpenHelper turns the given DatabaseConfig into an open
 * helper through the config's own factory. createInvalidationTracker names 15 tables. The
 * remaining overrides report no auto-migrations, no migration specs and an empty list for each DAO
 * type.
 */
package dralalio.launcher.savesystem;

import app.launcher.DatabaseFileUtils;
import app.launcher.DatabaseConfig;
import app.launcher.Callback2;
import app.launcher.DatabaseHelper;
import app.launcher.InvalidationTracker;
import app.launcher.Job2;
import app.launcher.ConnectionWrapper;
import app.launcher.ContextualProfileDao;
import app.launcher.DatabaseDaos;
import app.launcher.ActivityDao;
import app.launcher.Loader;
import app.launcher.CallbackHolder;
import app.launcher.FeedItemDao;
import app.launcher.ShortcutDao;
import app.launcher.TaskWrapper;
import app.launcher.AppDao;
import app.launcher.CustomIconDao;
import app.launcher.OpenHelper;
import app.launcher.NotificationDao;
import app.launcher.AppDao2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Database_Impl extends Database {
  /**
   * Each volatile field caches one DAO and stays null until its getter first runs; volatile makes
   * a value written inside the lock visible to threads that read the field without locking.
   */
  public volatile AppDao appDaoField;

  /**
   * Cache filled by getPurchaseDao.
   */
  public volatile FeedItemDao customIconDaoField;

  public volatile ContextualProfileDao contextualProfileDaoField;

  public volatile ShortcutDao feedDaoField;

  public volatile TaskWrapper shortcutDaoField;

  public volatile Job2 ocDaoField;

  /**
   * Cache filled by getDatabaseDaos.
   */
  public volatile DatabaseDaos purchaseDaoField;

  public volatile AppDao2 surveyResponseDaoField;

  /**
   * Cache filled by getNotificationDao.
   */
  public volatile CustomIconDao notificationDaoField;

  public volatile NotificationDao appUseSessionDaoField;

  public volatile Loader widgetDaoField;

  public volatile ActivityDao activityDaoField;

  public volatile DatabaseHelper similarAppDaoField;

  @Override
  public final OpenHelper createOpenHelper(DatabaseConfig config) {
    // The holder wraps this database and is passed, together with the config and two fixed
    // strings, to the DatabaseFileUtils that the ConnectionWrapper is built around.
    CallbackHolder callbackHolder = new CallbackHolder(this);
    ConnectionWrapper sqLiteOpenHelper = new ConnectionWrapper(config.context, config.name, new DatabaseFileUtils(config, callbackHolder, "7badb7e255fb0cd8395fdfb19c38b3fc", "3e0648ff3a83df0c4aa3810eff679328"), false, false);
    // The config's factory, not this class, decides which concrete OpenHelper wraps the connection
    // wrapper.
    OpenHelper sQLiteOpenHelper = config.openHelperFactory.create(sqLiteOpenHelper);
    return sQLiteOpenHelper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps start empty; the table names follow as one varargs list of 15 names.
    HashMap hashMap = new HashMap(0);
    HashMap hashMap2 = new HashMap(0);
    return new InvalidationTracker(this, hashMap , hashMap2, "App", "Feed", "ContextualProfile", "Oc", "Shortcut", "Widget", "CustomIcon", "Purchase", "Notification", "NotificationChannel", "Activity", "SurveyResponse", "SimilarApp", "AppUseSession", "AppUseId");
  }

  @Override
  public AppDao getAppDao() {
    // Double-checked locking: the unlocked read serves the common case, and the field is checked
    // again inside the lock. If two threads both see null here, the first thread creates the DAO,
    // and the second thread then finds the field set and returns that same instance.
    if (appDaoField != null) {
      return appDaoField;
    } else {
      // Every getter locks on this same monitor, so a first call that creates one DAO briefly
      // blocks first calls to the others.
      synchronized(this) {
        if (appDaoField == null) {
          appDaoField = new AppDao(this);
        }
        return appDaoField;
      }
    }
  }

  @Override
  public FeedItemDao getPurchaseDao() {
    if (customIconDaoField != null) {
      return customIconDaoField;
    } else {
      synchronized(this) {
        if (customIconDaoField == null) {
          customIconDaoField = new FeedItemDao(this);
        }
        return customIconDaoField;
      }
    }
  }

  @Override
  public ShortcutDao getFeedDao() {
    if (feedDaoField != null) {
      return feedDaoField;
    } else {
      synchronized(this) {
        if (feedDaoField == null) {
          feedDaoField = new ShortcutDao(this);
        }
        return feedDaoField;
      }
    }
  }

  @Override
  public Loader getWidgetDao() {
    if (widgetDaoField != null) {
      return widgetDaoField;
    } else {
      synchronized(this) {
        if (widgetDaoField == null) {
          widgetDaoField = new Loader(this);
        }
        return widgetDaoField;
      }
    }
  }

  @Override
  public Callback2 getNotificationDao() {
    if (notificationDaoField != null) {
      return notificationDaoField;
    } else {
      synchronized(this) {
        if (notificationDaoField == null) {
          // The stored object is a CustomIconDao, returned under the declared type Callback2;
          // Database.getCustomIconDao casts it back.
          notificationDaoField = new CustomIconDao(this);
        }
        return notificationDaoField;
      }
    }
  }

  @Override
  public Job2 getOcDao() {
    if (ocDaoField != null) {
      return ocDaoField;
    } else {
      synchronized(this) {
        if (ocDaoField == null) {
          ocDaoField = new Job2(this);
        }
        return ocDaoField;
      }
    }
  }

  @Override
  public TaskWrapper getShortcutDao() {
    if (shortcutDaoField != null) {
      return shortcutDaoField;
    } else {
      synchronized(this) {
        if (shortcutDaoField == null) {
          shortcutDaoField = new TaskWrapper(0, this);
        }
        return shortcutDaoField;
      }
    }
  }

  @Override
  public ActivityDao getActivityDao() {
    if (activityDaoField != null) {
      return activityDaoField;
    } else {
      synchronized(this) {
        if (activityDaoField == null) {
          activityDaoField = new ActivityDao(this);
        }
        return activityDaoField;
      }
    }
  }

  @Override
  public AppDao2 getSurveyResponseDao() {
    if (surveyResponseDaoField != null) {
      return surveyResponseDaoField;
    } else {
      synchronized(this) {
        if (surveyResponseDaoField == null) {
          // Database.getIconQuery reads the queries field of this instance, so the first
          // getIconQuery call creates the DAO here.
          surveyResponseDaoField = new AppDao2(this);
        }
        return surveyResponseDaoField;
      }
    }
  }

  @Override
  public NotificationDao getAppUseSessionDao() {
    if (appUseSessionDaoField != null) {
      return appUseSessionDaoField;
    } else {
      synchronized(this) {
        if (appUseSessionDaoField == null) {
          appUseSessionDaoField = new NotificationDao(this);
        }
        return appUseSessionDaoField;
      }
    }
  }

  @Override
  public DatabaseDaos getDatabaseDaos() {
    if (purchaseDaoField != null) {
      return purchaseDaoField;
    } else {
      synchronized(this) {
        if (purchaseDaoField == null) {
          purchaseDaoField = new DatabaseDaos(this);
        }
        return purchaseDaoField;
      }
    }
  }

  @Override
  public DatabaseHelper getSimilarAppDao() {
    if (similarAppDaoField != null) {
      return similarAppDaoField;
    } else {
      synchronized(this) {
        if (similarAppDaoField == null) {
          similarAppDaoField = new DatabaseHelper(this);
        }
        return similarAppDaoField;
      }
    }
  }

  @Override
  public ContextualProfileDao getContextualProfileDao() {
    if (contextualProfileDaoField != null) {
      return contextualProfileDaoField;
    } else {
      synchronized(this) {
        if (contextualProfileDaoField == null) {
          contextualProfileDaoField = new ContextualProfileDao(this);
        }
        return contextualProfileDaoField;
      }
    }
  }

  @Override
  public final List getAutoMigrations() {
    // Each call returns a new empty list, so no auto-migrations are reported and no state is
    // shared between calls.
    return new ArrayList<>();
  }

  @Override
  public final Set getAutoMigrationSpecs() {
    // Likewise a new empty set on each call: no auto-migration specs.
    return new HashSet<>();
  }

  @Override
  public final Map getTypeConverters() {
    // The keys are the declared return types of the 13 DAO getters, including Callback2 for the
    // CustomIconDao. Each key maps to the immutable Collections.emptyList().
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppDao.class, Collections.emptyList());
    _typeConvertersMap.put(AppDao2.class, Collections.emptyList());
    _typeConvertersMap.put(Callback2.class, Collections.emptyList());
    _typeConvertersMap.put(FeedItemDao.class, Collections.emptyList());
    _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
    _typeConvertersMap.put(Job2.class, Collections.emptyList());
    _typeConvertersMap.put(Loader.class, Collections.emptyList());
    _typeConvertersMap.put(ShortcutDao.class, Collections.emptyList());
    _typeConvertersMap.put(ContextualProfileDao.class, Collections.emptyList());
    _typeConvertersMap.put(ActivityDao.class, Collections.emptyList());
    _typeConvertersMap.put(DatabaseHelper.class, Collections.emptyList());
    _typeConvertersMap.put(DatabaseDaos.class, Collections.emptyList());
    _typeConvertersMap.put(TaskWrapper.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
