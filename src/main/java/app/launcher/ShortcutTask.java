package app.launcher;

import android.content.Context;
import android.view.View;

public final class ShortcutTask extends SuspendBlock implements TaskFunction {
    // Selects which of the two task bodies runs.
    public final int mode;
    public Context context;
    public final String packageName;

    public ShortcutTask(String packageName, ResumeCallback completion) {
        super(3, completion);
        mode = 0;
        this.packageName = packageName;
    }

    public ShortcutTask(Context context, String packageName, ResumeCallback completion) {
        super(3, completion);
        mode = 1;
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public final Object run(Object result) {
        switch (mode) {
            case 0: {
                TaskHelpers.throwOnFailure(result);
                Context context = this.context;
                return new PatternDrawable(context, packageName.hashCode());
            }
            default: {
                TaskHelpers.throwOnFailure(result);
                TaskHelpers.resetPackage(context, packageName);
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override
    public final Object create(Object first, Object second, Object third) {
        switch (mode) {
            case 0: {
                ThemeState themeState = (ThemeState) first;
                Context context = (Context) second;
                ResumeCallback continuation = (ResumeCallback) third;
                ShortcutTask shortcutTask = new ShortcutTask(packageName, continuation);
                shortcutTask.context = context;
                return shortcutTask.run(UnitValue.INSTANCE);
            }
            default: {
                CoroutineScope2 coroutineScope = (CoroutineScope2) first;
                View view = (View) second;
                ResumeCallback continuation = (ResumeCallback) third;
                ShortcutTask shortcutTask = new ShortcutTask(context, packageName, continuation);
                shortcutTask.run(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
        }
    }
}
