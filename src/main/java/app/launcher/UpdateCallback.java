/*
 * Runs one of seventeen database, config, consent or billing tasks as a Callable, chosen by kind.
 * Kinds 0–12 run inserts or queries on the SqlDatabase held by the owner. Kinds 13–14 work on a
 * CacheRepository's data store, and kind 15 returns an app instance id only when analytics-storage
 * consent allows it. Any other kind, including the 16 set by the two-argument constructor, sends a
 * consent request through a billing remote service. Owner and callback are cast according to kind,
 * so the creator must pass objects that match it or call() throws ClassCastException. For kinds 6
 * and 12 the query is closed in finalize rather than in call().
 */
package app.launcher;

import android.database.Cursor;
import android.os.Bundle;
import android.os.DeadObjectException;

import b.StoredPurchase;
import dralalio.launcher.usage.survey.SurveyQuestionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * All three fields are final, so an instance runs the same task with the same inputs every time
 * call() is invoked.
 */
public final class UpdateCallback implements Callable {

    /* Selects which task call() runs. */
    public final int kind;
    /**
     * Holds the task's input: an entity, a collection, a query, a name or a request. For the
     * billing task it holds the BillingClientWrapper.
     */
    public final Object callback;
    /**
     * Holds the object whose database, DAO or store the task uses. For the billing task it holds
     * the Dispatcher that errors are reported to.
     */
    public final Object owner;

    /**
     * Fixes kind at 16, which no numbered case matches, so call() takes the default billing
     * branch. The wrapper goes into callback and the dispatcher into owner, the reverse of their
     * parameter order.
     */
    public UpdateCallback(BillingClientWrapper billingClientWrapper, Dispatcher dispatcher) {
        this.kind = 16;
        this.callback = billingClientWrapper;
        this.owner = dispatcher;
    }

    /**
     * The first argument becomes owner and the third becomes callback, so callers must pass the
     * holder before the payload.
     */
    public UpdateCallback(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.callback = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Reused across branches: it holds the mapped survey row in case 10 and a snapshot of the
        // remote service in the default branch.
        Object obj;
        switch (this.kind) {
            case 0:
                Haptics haptics = (Haptics) this.owner;
                SqlDatabase sourceHolder = haptics.context;
                // The insert runs between beginTransaction and setTransactionSuccessful. If the
                // DAO throws, the success mark is skipped and the finally block still ends the
                // transaction. Cases 1, 2, 4, 5, 7 and 9 follow the same pattern.
                sourceHolder.beginTransaction();
                try {
                    haptics.appDao.insert((TimeRecord) this.callback);
                    sourceHolder.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    sourceHolder.endTransaction();
                }
            case 1:
                UsageRepository usageRepository = (UsageRepository) this.owner;
                SqlDatabase sourceHolder2 = usageRepository.database;
                sourceHolder2.beginTransaction();
                try {
                    // The total is read inside a transaction and returned as the call result once
                    // the transaction is marked successful.
                    Long queryTotal = usageRepository.dataSetDao.queryTotal((AppTimeTotal) this.callback);
                    sourceHolder2.setTransactionSuccessful();
                    return queryTotal;
                } finally {
                    sourceHolder2.endTransaction();
                }
            case 2:
                UsageRepository usageRepository2 = (UsageRepository) this.owner;
                SqlDatabase sourceHolder3 = usageRepository2.database;
                sourceHolder3.beginTransaction();
                try {
                    usageRepository2.dataEntryDao.insertAll((Collection) this.callback);
                    sourceHolder3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    sourceHolder3.endTransaction();
                }
            case 3:
                SqlDatabase sourceHolder4 = ((UsageRepository) this.owner).database;
                SqlQuery sqlQuery = (SqlQuery) this.callback;
                // Columns are looked up by name, so their order in the query does not matter. The
                // list is presized to the row count, and an empty cursor yields an empty list.
                // Each row becomes AppTimeTotal(package_name, internal_id), and both the cursor
                // and the query are closed on every path.
                Cursor cursor = sourceHolder4.rawQuery(sqlQuery, null);
                try {
                    int columnIndex = CursorUtils.getColumnIndex(cursor, "internal_id");
                    int columnIndex2 = CursorUtils.getColumnIndex(cursor, "package_name");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new AppTimeTotal(cursor.getString(columnIndex2), cursor.getLong(columnIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    sqlQuery.close();
                }
            case 4:
                Loader loader = (Loader) this.owner;
                SqlDatabase sourceHolder5 = loader.context;
                sourceHolder5.beginTransaction();
                try {
                    loader.appDao.insertAll((ArrayList) this.callback);
                    sourceHolder5.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    sourceHolder5.endTransaction();
                }
            case 5:
                Loader loader2 = (Loader) this.owner;
                SqlDatabase sourceHolder6 = loader2.context;
                sourceHolder6.beginTransaction();
                try {
                    loader2.appDao.insert((StoredPurchase) this.callback);
                    sourceHolder6.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    sourceHolder6.endTransaction();
                }
            case 6:
                // Maps every row to a StoredPurchase. Only the cursor is closed here, while this
                // query is closed by finalize.
                Cursor cursor2 = ((Loader) this.owner).context.rawQuery((SqlQuery) this.callback, null);
                try {
                    int columnIndex3 = CursorUtils.getColumnIndex(cursor2, "purchase_token");
                    int columnIndex4 = CursorUtils.getColumnIndex(cursor2, "sku");
                    int columnIndex5 = CursorUtils.getColumnIndex(cursor2, "purchase_time");
                    int columnIndex6 = CursorUtils.getColumnIndex(cursor2, "order_id");
                    int columnIndex7 = CursorUtils.getColumnIndex(cursor2, "jwt");
                    int columnIndex8 = CursorUtils.getColumnIndex(cursor2, "flags");
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        // The jwt column is checked with isNull so that a missing token stays null
                        // instead of going through getString.
                        arrayList2.add(new StoredPurchase(cursor2.getString(columnIndex3), cursor2.getString(columnIndex4), cursor2.getLong(columnIndex5), cursor2.getString(columnIndex6), cursor2.isNull(columnIndex7) ? null : cursor2.getString(columnIndex7), cursor2.getInt(columnIndex8)));
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                }
            case 7:
                DatabaseHelper databaseHelper = (DatabaseHelper) this.owner;
                SqlDatabase sourceHolder7 = databaseHelper.database;
                sourceHolder7.beginTransaction();
                try {
                    databaseHelper.settingsDao.insertAll((Collection) this.callback);
                    sourceHolder7.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    sourceHolder7.endTransaction();
                }
            case 8:
                DatabaseHelper databaseHelper2 = (DatabaseHelper) this.owner;
                // The statement is taken from the pool and bound before the transaction starts.
                // The outer finally returns it to the pool even if beginTransaction or execute
                // throws.
                StatementPool statementPool = databaseHelper2.cacheDao;
                SqlDatabase sourceHolder8 = databaseHelper2.database;
                PooledStatement acquire = statementPool.acquire();
                acquire.bind((String) this.callback, 1);
                try {
                    sourceHolder8.beginTransaction();
                    try {
                        acquire.execute();
                        sourceHolder8.setTransactionSuccessful();
                        // endTransaction is called in the try body before returning and in the
                        // catch before rethrowing, so each path ends the transaction once.
                        sourceHolder8.endTransaction();
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        sourceHolder8.endTransaction();
                        throw th;
                    }
                } finally {
                    statementPool.release(acquire);
                }
            case 9:
                SurveyRepository surveyRepository = (SurveyRepository) this.owner;
                SqlDatabase sourceHolder9 = surveyRepository.context;
                sourceHolder9.beginTransaction();
                try {
                    surveyRepository.dao.insert((SurveyQuestionSpec) this.callback);
                    sourceHolder9.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    sourceHolder9.endTransaction();
                }
            case 10:
                SurveyRepository surveyRepository2 = (SurveyRepository) this.owner;
                SqlQuery sqlQuery2 = (SqlQuery) this.callback;
                SqlDatabase sourceHolder10 = surveyRepository2.context;
                Cursor cursor3 = sourceHolder10.rawQuery(sqlQuery2, null);
                try {
                    int columnIndex9 = CursorUtils.getColumnIndex(cursor3, "question_type");
                    int columnIndex10 = CursorUtils.getColumnIndex(cursor3, "question_text");
                    int columnIndex11 = CursorUtils.getColumnIndex(cursor3, "question_reference");
                    int columnIndex12 = CursorUtils.getColumnIndex(cursor3, "response_data");
                    int columnIndex13 = CursorUtils.getColumnIndex(cursor3, "response_text");
                    int columnIndex14 = CursorUtils.getColumnIndex(cursor3, "timestamp");
                    int columnIndex15 = CursorUtils.getColumnIndex(cursor3, "time_zone_offset");
                    int columnIndex16 = CursorUtils.getColumnIndex(cursor3, "upload_timestamp");
                    int columnIndex17 = CursorUtils.getColumnIndex(cursor3, "flags");
                    // Only the first row is read. With no rows the result is null, and the
                    // question_type text is turned into a SurveyQuestionType by the repository's
                    // converter.
                    if (cursor3.moveToFirst()) {
                        obj = new SurveyQuestionSpec((SurveyQuestionType) ((SurveyTypeConverter) surveyRepository2.converters.typeConverter)._toSurveyQuestionType(cursor3.getString(columnIndex9)), cursor3.getString(columnIndex10), cursor3.getString(columnIndex11), cursor3.getString(columnIndex12), cursor3.getString(columnIndex13), cursor3.getLong(columnIndex14), cursor3.getInt(columnIndex15), cursor3.getLong(columnIndex16), cursor3.getInt(columnIndex17));
                    } else {
                        obj = null;
                    }
                    return obj;
                } finally {
                    cursor3.close();
                    sqlQuery2.close();
                }
            case 11:
                SqlDatabase sourceHolder11 = ((ActivityDao) this.owner).context;
                SqlQuery sqlQuery3 = (SqlQuery) this.callback;
                Cursor cursor4 = sourceHolder11.rawQuery(sqlQuery3, null);
                try {
                    int columnIndex18 = CursorUtils.getColumnIndex(cursor4, "id");
                    int columnIndex19 = CursorUtils.getColumnIndex(cursor4, "package_name");
                    int columnIndex20 = CursorUtils.getColumnIndex(cursor4, "class_name");
                    int columnIndex21 = CursorUtils.getColumnIndex(cursor4, "user");
                    int columnIndex22 = CursorUtils.getColumnIndex(cursor4, "time_stamp");
                    int columnIndex23 = CursorUtils.getColumnIndex(cursor4, "widget_id");
                    int columnIndex24 = CursorUtils.getColumnIndex(cursor4, "label");
                    int columnIndex25 = CursorUtils.getColumnIndex(cursor4, "normalized_label");
                    int columnIndex26 = CursorUtils.getColumnIndex(cursor4, "section_label");
                    int columnIndex27 = CursorUtils.getColumnIndex(cursor4, "width");
                    int columnIndex28 = CursorUtils.getColumnIndex(cursor4, "height");
                    int columnIndex29 = CursorUtils.getColumnIndex(cursor4, "flags");
                    int columnIndex30 = CursorUtils.getColumnIndex(cursor4, "alignment");
                    // Stays null unless the query returns a row. The normalized_label column goes
                    // through CategoryConverter.
                    WorkSpec workSpec = null;
                    if (cursor4.moveToFirst()) {
                        workSpec = new WorkSpec(cursor4.getInt(columnIndex18), cursor4.getString(columnIndex19), cursor4.getString(columnIndex20), cursor4.getLong(columnIndex21), cursor4.getLong(columnIndex22), cursor4.getInt(columnIndex23), cursor4.getString(columnIndex24), CategoryConverter.convert(cursor4.getString(columnIndex25)), cursor4.getString(columnIndex26), cursor4.getInt(columnIndex27), cursor4.getInt(columnIndex28), cursor4.getInt(columnIndex29));
                        // The alignment column is not a constructor argument, so it is copied into
                        // retryCount after the WorkSpec is built.
                        workSpec.retryCount = cursor4.getInt(columnIndex30);
                    }
                    return workSpec;
                } finally {
                    cursor4.close();
                    sqlQuery3.close();
                }
            case 12:
                // Reads column 0 of the first row as an int: a count of 3 gives TRUE, while 0 or
                // an empty result gives FALSE.
                Cursor cursor5 = ((QueryDao) this.owner).context.rawQuery((SqlQuery) this.callback, null);
                try {
                    boolean z = false;
                    if (cursor5.moveToFirst()) {
                        if (cursor5.getInt(0) != 0) {
                            z = true;
                        }
                        return Boolean.valueOf(z);
                    }
                    return Boolean.FALSE;
                } finally {
                    cursor5.close();
                }
            case 13:
                CacheRepository cacheRepository = (CacheRepository) this.owner;
                // prepare() is called before the store is used. The result of inserting the
                // request name is wrapped in a ConfigFlow.
                cacheRepository.dataStore.prepare();
                return new ConfigFlow(cacheRepository.dataStore.insert(((ConfigRequest) this.callback).name));
            case 14:
                CacheRepository cacheRepository2 = (CacheRepository) this.owner;
                cacheRepository2.dataStore.prepare();
                // The projection store is registered with ServiceContext before the callback
                // string is looked up in it.
                ConfigStore configStore = cacheRepository2.dataStore.INSTANCE_PROJECTION;
                ServiceContext.register(configStore);
                return configStore.lookup((String) this.callback);
            case 15:
                ConfigRequest configRequest = (ConfigRequest) this.callback;
                String str = configRequest.name;
                // The request name is validated before any consent check uses it.
                DimenUtils.validate(str);
                ServiceContext configHolder = (ServiceContext) this.owner;
                ConsentSettings consentSettings = configHolder.getConsentSettings(str);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                // Both the stored settings for this name and the settings built by sample(percent,
                // 100) must grant analytics storage. If either denies it, the branch logs the
                // denial and returns null.
                if (consentSettings.isGranted(consentType) && ConsentSettings.sample(configRequest.percent, 100).isGranted(consentType)) {
                    return configHolder.getInstance(configRequest).getAppInstanceId();
                }
                configHolder.getLogger().log.info("Analytics storage consent denied. Returning null app instance id");
                return null;
            default:
                BillingClientWrapper billingClientWrapper = (BillingClientWrapper) this.callback;
                Dispatcher dispatcher = (Dispatcher) this.owner;
                // getClass() makes a null wrapper throw NullPointerException here, before the try,
                // so that case is not turned into a reported error.
                billingClientWrapper.getClass();
                try {
                    // The remote service reference is read under the wrapper's lock. When it is
                    // null, the branch reports ERROR with code 119 and returns without calling
                    // out.
                    synchronized (billingClientWrapper.lock) {
                        obj = billingClientWrapper.remoteService;
                    }
                    if (obj == null) {
                        billingClientWrapper.reportError(dispatcher, BillingResponses.ERROR, 119, null);
                        return null;
                    }
                    // The bundle carries client info from the wrapper's preferences and elapsed
                    // time. The remote result reaches the dispatcher through ServiceCallback, not
                    // through the return value.
                    String packageName = billingClientWrapper.context.getPackageName();
                    Bundle bundle = new Bundle();
                    BundleUtils.putClientInfo(bundle, billingClientWrapper.preferences, billingClientWrapper.elapsedMillis);
                    ServiceCallback serviceCallback = new ServiceCallback(dispatcher, billingClientWrapper.listener, billingClientWrapper.options);
                    ((RemoteService) obj).requestConsent(packageName, bundle, serviceCallback);
                    return null;
                } catch (DeadObjectException e) {
                    billingClientWrapper.reportError(dispatcher, BillingResponses.ERROR, 62, e);
                    return null;
                } catch (Exception e) {
                    billingClientWrapper.reportError(dispatcher, BillingResponses.WARNING, 62, e);
                    return null;
                }
        }
    }

    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // Kinds 6 and 12 close their query when the object is finalized, and every other kind
        // defers to Object.finalize.
        switch (this.kind) {
            case 6:
                ((SqlQuery) this.callback).close();
                return;
            case 12:
                ((SqlQuery) this.callback).close();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
