/*
 * Serves as a click callback in two forms. One is a typed two-argument action over a prompt
 * target, dispatched by type. The other is a View click listener that opens a video address and
 * then runs a tip action in the dialog's scope. Each constructor fills only the fields of its own
 * form and leaves the rest null.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;

public final class ClickHandler implements ScopedAction, View.OnClickListener {
    public final int type;
    public final FeedSource target;
    // The click on a tip's video sheet: the dialog, the video's address, the tip's action and the video view.
    public final CoroutineScope2 dialog;
    public final String url;
    public final ClickSource source;
    public final View view;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the second argument is used, as the clicked View; types 0 to 3 pick a prompt
        // action, and any other value falls back to the set-as-default prompt.
        switch (this.type) {
            case 0:
                this.target.openExternalDownload((View) obj2);
                return Unit.INSTANCE;
            case 1:
                View view = (View) obj2;
                FeedSource defaultLauncherPrompt = this.target;
                // The work runs later in a coroutine on the prompt's scope rather than inside this
                // call.
                CoroutineLauncher.launch$default(defaultLauncherPrompt.scope, null, 0, new LaunchTask(defaultLauncherPrompt, view, null), 3);
                return Unit.INSTANCE;
            case 2:
                View view2 = (View) obj2;
                FeedSource prompt = this.target;
                DialogContentBinder callback = new DialogContentBinder(prompt, 2);
                ((UsageRepository) prompt.delayer).startUsageFlow(callback);
                return Unit.INSTANCE;
            case 3:
                View view3 = (View) obj2;
                FeedSource prompt2 = this.target;
                DialogContentBinder callback2 = new DialogContentBinder(prompt2, 0);
                // Uses the same binder as type 2 but with argument 0, and hands it to the delayer
                // through Objects2.schedule instead of a usage flow.
                Objects2.schedule(prompt2.delayer, callback2);
                return Unit.INSTANCE;
            default:
                this.target.promptSetAsDefault((View) obj2);
                return Unit.INSTANCE;
        }
    }

    public ClickHandler(FeedSource defaultLauncherPrompt, int i) {
        this.type = i;
        this.target = defaultLauncherPrompt;
        this.dialog = null;
        this.url = null;
        this.source = null;
        this.view = null;
    }

    public ClickHandler(CoroutineScope2 dialog, String url, ClickSource source, View view, int i) {
        this.type = i;
        this.target = null;
        this.dialog = dialog;
        this.url = url;
        this.source = source;
        this.view = view;
    }

    /** A click on the video sheet: opens the video at its address and runs the tip's action. */
    @Override
    public final void onClick(View clicked) {
        if (this.url != null) {
            ResultKt.openUrl(clicked.getContext(), this.url);
        }
        if (this.source != null) {
            // The stored view, not the clicked one, is passed along; dialog is only dereferenced
            // when a source is set.
            this.source.invoke(this.dialog.scope, this.view);
        }
    }
}
