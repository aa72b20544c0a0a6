/*
 * Starts the Koin container once per process and publishes it in ApiKeyBuilder.container for
 * LauncherApplication.onTerminate to close. Setup runs entirely under ApiKeyBuilder.lock: build a
 * KoinStarter, reject a second start, publish the container, run the migration task against the
 * starter, then start the container. Afterwards it queues an elapsed-time message on the crash
 * reporter's executor and returns the starter. getModules supplies the list the Initializer
 * contract asks for.
 */
package dralalio.launcher.core.startup;

import android.content.Context;

import app.launcher.ApiKeyBuilder;
import app.launcher.CoroutineState;
import app.launcher.CrashlyticsComponentHolder;
import app.launcher.CrashReportingCore;
import app.launcher.DispatchTask;
import app.launcher.Initializer;
import app.launcher.InitializerCompanion;
import app.launcher.KoinStarter;
import app.launcher.TaskExecutor2;
import app.launcher.UserMigrationTask;

import java.util.List;

import org.koin.core.error.KoinApplicationAlreadyStartedException;

public final class KoinInitializer implements Initializer {

    public static final InitializerCompanion Companion = new InitializerCompanion();

    @Override // app.launcher.Initializer
    public final Object initialize(Context context) throws KoinApplicationAlreadyStartedException {
        UserMigrationTask migrationTask = new UserMigrationTask(context, 2);
        KoinStarter starter;
        synchronized (ApiKeyBuilder.lock) {
            starter = new KoinStarter();
            // A container left by an earlier start, and not yet cleared by onTerminate, makes this
            // throw before anything is published.
            if (ApiKeyBuilder.container != null) {
                throw new KoinApplicationAlreadyStartedException("A Koin Application has already been started");
            }
            // The container is published before the migration task and start run. The lock stays
            // held until start returns, so no lock holder sees it half set up.
            ApiKeyBuilder.container = starter.container;
            migrationTask.invoke(starter);
            starter.container.start();
        }
        CrashReportingCore reporter = CrashlyticsComponentHolder.getInstance().crashlytics;
        // Milliseconds since the reporter's recorded start time. For example, a start of 1000 and
        // a current time of 1450 give 450.
        long elapsed = System.currentTimeMillis() - reporter.startTimeMillis;
        ((TaskExecutor2) reporter.components.executor)
                .execute(new DispatchTask(reporter, elapsed, "Koin initialized", 0));
        return starter;
    }

    @Override // app.launcher.Initializer
    public final List getModules() {
        return CoroutineState.EVENT_PROJECTION;
    }
}
