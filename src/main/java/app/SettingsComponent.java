package app;

import androidx.lifecycle.ViewModel;

import org.koin.core.context.GlobalContext;

/**
 * The settings screen's retained part (a ViewModel): the container scope the screen resolves from and the
 * settings activity shown now.
 */
public final class SettingsComponent extends ViewModel {
    public final ComponentScope navigator;
    public Object host;

    public SettingsComponent() {
        this.navigator = new ComponentScope(app.launcher.Injector.of(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()));
    }
}
