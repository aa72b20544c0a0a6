/*
 * Answers host queries by forwarding to one HostActivity: animator wrapper, reader, view lookup,
 * preferences, and attaching or detaching result listeners all go to that activity. It also keeps
 * a Handler made at construction and a new Registry of its own.
 */
package app.launcher;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class HostDelegate extends CacheFactory implements LifecycleListener, Token, Dismissable, Refreshable, AnimatorStorage, HostFeature, Sortable, Pageable, Callback, Scrollable {

    public final HostActivity owner;

    public final HostActivity activity;
    public final HostActivity context;
    public final Handler handler;

    public final Registry registry;

    public HostDelegate(HostActivity hostActivity) {
        this.owner = hostActivity;
        // The no-argument Handler binds to the calling thread's Looper, so this constructor must
        // run on a thread that has one, or construction throws.
        Handler handler = new Handler();
        this.activity = hostActivity;
        this.context = hostActivity;
        this.handler = handler;
        this.registry = new Registry();
    }

    @Override
    public final AnimatorWrapper getAnimatorWrapper() {
        return this.owner.getAnimatorWrapper();
    }

    @Override
    public final RecordReader getReader() {
        return this.owner.reader;
    }

    @Override
    public final View findViewById(int i) {
        return this.owner.findViewById(i);
    }

    @Override
    public final LauncherPreferences getPreferences() {
        return (LauncherPreferences) this.owner.store.preferences;
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final boolean hasDecorView() {
        // peekDecorView does not create the decor view, so this reports false both when there is
        // no window and before the content view exists.
        Window window = this.owner.getWindow();
        return window != null && window.peekDecorView() != null;
    }

    @Override
    public final void onAttached(ResultListener resultListener) {
        this.owner.onAttached(resultListener);
    }

    @Override
    public final void onDetached(ResultListener resultListener) {
        this.owner.onDetached(resultListener);
    }
}
