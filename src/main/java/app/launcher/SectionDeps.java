package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** What the scrollbar's double tap needs: the lock-screen action, the screens and a scope. */
public final class SectionDeps {
    public final LockScreenAction flow;
    public final ScreenController screen;
    public final CoroutineScope scope;

    public SectionDeps(LockScreenAction flow, ScreenController screen, CoroutineScope scope) {
        this.flow = flow;
        this.screen = screen;
        this.scope = scope;
    }
}
