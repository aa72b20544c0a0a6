/*
 * Scans a list of alert entries and returns the first email entry whose card subtitle contains a
 * sign-in link, or null when none does. A call to invoke builds a fresh copy bound to the given
 * continuation and runs invokeSuspend straight through without suspending. The body parses each
 * matched piece of text as a URI and checks it against a fixed https host and an /app-link/sign-in
 * path.
 */
package app.launcher;

import android.net.Uri;

import dralalio.launcher.notification.NotificationCategory;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class FindSignInNotification extends SuspendLambda implements ScopedAction {
    public final ArrayList notifications;

    public FindSignInNotification(ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.notifications = arrayList;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FindSignInNotification(this.notifications, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The email matcher is taken from iconFlow.getValue() and used for every subtitle in this
        // call.
        AnimatorListenerCounter animatorListenerCounter = new AnimatorListenerCounter(20);
        IconFlow iconFlow = new IconFlow(animatorListenerCounter);
        Iterator it = this.notifications.iterator();
        while (it.hasNext()) {
            AlertEntry alertEntry = (AlertEntry) it.next();
            // Entries of any other category are skipped without reading their card.
            if (alertEntry.category == NotificationCategory.EMAIL) {
                CardModel card = alertEntry.getCard();
                MatchSequence matches = EmailChecker.findAll((EmailChecker) iconFlow.getValue(), card.subtitle);
                MatchIterator matchIterator = new MatchIterator(matches);
                while (matchIterator.hasNext()) {
                    Uri uri = Uri.parse(((MatchState) matchIterator.next()).matcher.group());
                    // A wrong scheme or a wrong host discards the link; both comparisons are exact
                    // and case-sensitive.
                    if (!Objects2.areEqual(uri.getScheme(), "https") || !Objects2.areEqual(uri.getHost(), "portal.example")) {
                        uri = null;
                    } else {
                        String path = uri.getPath();
                        if (path != null && StringsKt.startsWith(path, "/app-link/", false)) {
                            String path2 = uri.getPath();
                            // Only the text after the first /app-link/ must equal sign-in, so
                            // /app-link/sign-in matches, while /app-link/sign-in/extra leaves
                            // sign-in/extra and is rejected.
                            if (!Objects2.areEqual(path2 != null ? StringsKt.substringAfter(path2, "/app-link/", path2) : null, "sign-in")) {
                                uri = null;
                            }
                        } else {
                            uri = null;
                        }
                    }
                    if (uri != null) {
                        return alertEntry;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((FindSignInNotification) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
