/*
 * Declares the app database as an abstract SqlDatabase with one abstract getter per DAO, which an
 * implementing subclass supplies. Three final helpers build on those getters: appDao forwards to
 * getAppDao, getCustomIconDao casts the result of getNotificationDao, and getIconQuery reads the
 * queries field of the getSurveyResponseDao result.
 */
package dralalio.launcher.savesystem;

import app.launcher.SqlDatabase;
import app.launcher.Callback2;
import app.launcher.DatabaseHelper;
import app.launcher.Job2;
import app.launcher.ContextualProfileDao;
import app.launcher.DatabaseDaos;
import app.launcher.ActivityDao;
import app.launcher.Loader;
import app.launcher.FeedItemDao;
import app.launcher.ShortcutDao;
import app.launcher.TaskWrapper;
import app.launcher.AppDao;
import app.launcher.NotificationDao;
import app.launcher.AppDao2;

public abstract class Database extends SqlDatabase {
  public abstract AppDao getAppDao();

  /** {@link #getAppDao()} under the name its Kotlin callers use. */
  public final AppDao appDao() {
    return getAppDao();
  }

  public abstract FeedItemDao getPurchaseDao();

  public abstract ShortcutDao getFeedDao();

  public abstract Job2 getOcDao();

  public abstract Loader getWidgetDao();

  public abstract Callback2 getNotificationDao();

  /** {@link #getNotificationDao()}: the DAO of the CustomIcon table. */
  public final app.launcher.CustomIconDao getCustomIconDao() {
    // The cast succeeds with Database_Impl, whose getNotificationDao constructs a CustomIconDao
    // and returns it under the declared type Callback2.
    return (app.launcher.CustomIconDao) getNotificationDao();
  }

  public abstract TaskWrapper getShortcutDao();

  public abstract ActivityDao getActivityDao();

  public abstract AppDao2 getSurveyResponseDao();

  /** The App table's queries (the DAO's query helper). */
  public final app.launcher.IconQueryHelper getIconQuery() {
    // In Database_Impl, the first call here also creates and caches the AppDao2 instance.
    return getSurveyResponseDao().queries;
  }

  public abstract NotificationDao getAppUseSessionDao();

  public abstract DatabaseDaos getDatabaseDaos();

  public abstract DatabaseHelper getSimilarAppDao();

  public abstract ContextualProfileDao getContextualProfileDao();
}
