package app.launcher;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The home screen's floating action button: the action it runs (null hides it) and its icon. */
public final class FabController {
    public final MutableStateFlow<Object> currentAction = StateFlowKt.MutableStateFlow(null);
    public FabIconProvider iconProvider;
}
