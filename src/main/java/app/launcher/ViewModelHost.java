package app.launcher;

import androidx.lifecycle.ViewModel;

/** An androidx view model whose scope (Formatting.scopeOf) runs the launcher's collectors. */
public class ViewModelHost extends ViewModel implements CollectRequest {
}
