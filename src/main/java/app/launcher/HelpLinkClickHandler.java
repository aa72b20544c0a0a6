/*
 * Opens a help article in the browser when a link is tapped, as a three-argument suspend lambda
 * taking a scope state, a view and a continuation. invoke builds a fresh handler with the same
 * variant and hands it the scope state. It then runs invokeSuspend at once, and that step reads
 * the stored context to open the link. Variants 0 and 1 open the same article, and every other
 * variant opens a different one.
 */
package app.launcher;

import android.view.View;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * One class serves several links; the variant chosen at construction decides which article opens.
 */
public final class HelpLinkClickHandler extends SuspendLambda implements TriFunction {
    /**
     * Set by invoke on the fresh instance just before invokeSuspend reads its context, so it is
     * null until invoke runs.
     */
    public CoroutineScope2 viewState;
    /**
     * 0 and 1 select the first article; any other value selects the second.
     */
    public final int variant;

    /**
     * arity is passed to SuspendLambda; every instance built by invoke uses 3.
     */
    public HelpLinkClickHandler(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    /**
     * Runs the work on a new instance rather than on this one, so the stored scope state is never
     * shared between calls; the view argument is not read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        CoroutineScope2 recyclerViewState = (CoroutineScope2) obj;
        View view = (View) obj2;
        Continuation continuation = (Continuation) obj3;
        // Each branch differs only in the variant it copies, so the new handler behaves like this
        // one.
        switch (variant) {
            case 0: {
                HelpLinkClickHandler helpLinkClickHandler = new HelpLinkClickHandler(3, 0, continuation);
                helpLinkClickHandler.viewState = recyclerViewState;
                Unit unit = Unit.INSTANCE;
                // invokeSuspend is called directly and its result dropped; invoke always answers
                // Unit.
                helpLinkClickHandler.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                HelpLinkClickHandler helpLinkClickHandler = new HelpLinkClickHandler(3, 1, continuation);
                helpLinkClickHandler.viewState = recyclerViewState;
                Unit unit = Unit.INSTANCE;
                helpLinkClickHandler.invokeSuspend(unit);
                return unit;
            }
            // Reached for every variant other than 0 and 1, matching the default branch of
            // invokeSuspend.
            default: {
                HelpLinkClickHandler helpLinkClickHandler = new HelpLinkClickHandler(3, 2, continuation);
                helpLinkClickHandler.viewState = recyclerViewState;
                Unit unit = Unit.INSTANCE;
                helpLinkClickHandler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Opens the article for this variant with the context held in viewState, so viewState must be
     * set first or this throws.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0:
                // The incoming result is passed to checkFailure before the link opens.
                ResultKt.checkFailure(obj);
                ResultKt.openUrl(viewState.context, "https://help.homescreen.example/article/147-app-categorization");
                return Unit.INSTANCE;
            case 1:
                ResultKt.checkFailure(obj);
                ResultKt.openUrl(viewState.context, "https://help.homescreen.example/article/147-app-categorization");
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 lands here and opens the second article.
            default:
                ResultKt.checkFailure(obj);
                ResultKt.openUrl(viewState.context, "https://help.homescreen.example/article/115-pop-ups");
                return Unit.INSTANCE;
        }
    }
}
