/*
 * Runs one of eight help actions chosen by an integer code fixed at construction. Seven codes open
 * a help article in the browser from the host's context, and code 5 reloads the host instead.
 * openHelpArticle receives the host and continuation as untyped arguments. It builds a second
 * opener with the matching code, gives it the host, and runs invokeSuspend at once with Unit.
 */
package app.launcher;

import android.view.View;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class HelpArticleOpener extends SuspendBlock implements HelpOpener {
    /**
     * Not set by the constructor; it must be assigned before invokeSuspend, which reads its
     * context or calls reload.
     */
    public HelpHost host;
    /**
     * Codes 0 to 6 each have their own branch, and any other value, including negatives, takes the
     * default branch.
     */
    public final int action;

    public HelpArticleOpener(int arity, int action, Continuation callback) {
        super(arity, callback);
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.action) {
            case 0:
                // Each branch passes obj to throwOnFailure before its side effect, so the URL or
                // reload comes only after that check.
                ResultUtils.throwOnFailure(obj);
                ResultUtils.openUrl(this.host.getContext(), "https://help.docs.example/article/144-server-not-reachable");
                return Unit.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(obj);
                ResultUtils.openUrl(this.host.getContext(), "https://help.docs.example/article/7-gesture-navigation");
                return Unit.INSTANCE;
            case 2:
                ResultUtils.throwOnFailure(obj);
                ResultUtils.openUrl(this.host.getContext(), "https://help.docs.example/article/167-invite-troubleshooting");
                return Unit.INSTANCE;
            case 3:
                ResultUtils.throwOnFailure(obj);
                ResultUtils.openUrl(this.host.getContext(), "https://help.docs.example/article/73-lock-screen-on-older-android-versions");
                return Unit.INSTANCE;
            case 4:
                ResultUtils.throwOnFailure(obj);
                // Codes 1 and 4 open the same article.
                ResultUtils.openUrl(this.host.getContext(), "https://help.docs.example/article/7-gesture-navigation");
                return Unit.INSTANCE;
            case 5:
                ResultUtils.throwOnFailure(obj);
                // This is the only code that does not open a URL.
                this.host.reload();
                return Unit.INSTANCE;
            case 6:
                ResultUtils.throwOnFailure(obj);
                ResultUtils.openUrl(this.host.getContext(), "https://help.docs.example/article/134-fix-restricted-settings");
                return Unit.INSTANCE;
            default:
                ResultUtils.throwOnFailure(obj);
                ResultUtils.openUrl(this.host.getContext(), "https://help.docs.example/article/20-sesame-integration");
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object openHelpArticle(Object hostArg, Object viewArg, Object callbackArg) {
        // The switch reads this instance's code; the arguments only supply the host and
        // continuation for the new opener.
        int action = this.action;
        HelpHost helpHost = (HelpHost) hostArg;
        View view = (View) viewArg;
        // These casts throw ClassCastException if the caller passes other types.
        Continuation callback = (Continuation) callbackArg;
        switch (action) {
            case 0: {
                // The new opener gets the same code, so its invokeSuspend takes the branch with
                // the same number.
                HelpArticleOpener helpArticleOpener = new HelpArticleOpener(3, 0, callback);
                helpArticleOpener.host = helpHost;
                Unit unit = Unit.INSTANCE;
                // The call runs synchronously on the caller's thread, so the article opens before
                // this method returns.
                helpArticleOpener.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                HelpArticleOpener helpArticleOpener = new HelpArticleOpener(3, 1, callback);
                helpArticleOpener.host = helpHost;
                Unit unit = Unit.INSTANCE;
                helpArticleOpener.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                HelpArticleOpener helpArticleOpener = new HelpArticleOpener(3, 2, callback);
                helpArticleOpener.host = helpHost;
                Unit unit = Unit.INSTANCE;
                helpArticleOpener.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                HelpArticleOpener helpArticleOpener = new HelpArticleOpener(3, 3, callback);
                helpArticleOpener.host = helpHost;
                Unit unit = Unit.INSTANCE;
                helpArticleOpener.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                HelpArticleOpener helpArticleOpener = new HelpArticleOpener(3, 4, callback);
                helpArticleOpener.host = helpHost;
                Unit unit = Unit.INSTANCE;
                helpArticleOpener.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                HelpArticleOpener helpArticleOpener = new HelpArticleOpener(3, 5, callback);
                helpArticleOpener.host = helpHost;
                Unit unit = Unit.INSTANCE;
                helpArticleOpener.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                HelpArticleOpener helpArticleOpener = new HelpArticleOpener(3, 6, callback);
                helpArticleOpener.host = helpHost;
                Unit unit = Unit.INSTANCE;
                helpArticleOpener.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Any unlisted code maps to 7, which invokeSuspend also handles in its default
                // branch. For example, 9 becomes 7 and opens the default article.
                HelpArticleOpener helpArticleOpener = new HelpArticleOpener(3, 7, callback);
                helpArticleOpener.host = helpHost;
                Unit unit = Unit.INSTANCE;
                helpArticleOpener.invokeSuspend(unit);
                return unit;
            }
        }
    }
}
