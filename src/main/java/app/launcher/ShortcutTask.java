/*
 * Runs one of two coroutine bodies for a package name, chosen by mode. In mode 0, create takes a
 * theme state, a context and a continuation, builds a fresh task, sets its context after
 * construction, and runs it at once to return a PatternDrawable seeded with the package name's
 * hash code. In mode 1, create builds a fresh task carrying the stored context and package name
 * and runs it, which passes both to ResultUtils.openUrl, then returns Unit.
 */
package app.launcher;

import android.content.Context;
import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ShortcutTask extends SuspendBlock implements TaskFunction {
    // Selects which of the two task bodies runs.
    public final int mode;
    public Context context;
    public final String packageName;

    /**
     * Leaves context null; create assigns it before invoking, and calling invokeSuspend earlier
     * hands PatternDrawable a null context.
     */
    public ShortcutTask(String packageName, Continuation completion) {
        super(3, completion);
        mode = 0;
        this.packageName = packageName;
    }

    public ShortcutTask(Context context, String packageName, Continuation completion) {
        super(3, completion);
        mode = 1;
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                Context context = this.context;
                // The seed depends only on the package name, so two calls for the same package get
                // equal seeds.
                return new PatternDrawable(context, packageName.hashCode());
            }
            default: {
                ResultUtils.throwOnFailure(result);
                ResultUtils.openUrl(context, packageName);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object create(Object first, Object second, Object third) {
        switch (mode) {
            case 0: {
                ThemeState themeState = (ThemeState) first;
                Context context = (Context) second;
                Continuation continuation = (Continuation) third;
                ShortcutTask shortcutTask = new ShortcutTask(packageName, continuation);
                shortcutTask.context = context;
                return shortcutTask.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                CoroutineScope2 coroutineScope = (CoroutineScope2) first;
                View view = (View) second;
                Continuation continuation = (Continuation) third;
                // The new task takes this task's context and package name; neither the scope nor
                // the view reaches it.
                ShortcutTask shortcutTask = new ShortcutTask(context, packageName, continuation);
                shortcutTask.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
