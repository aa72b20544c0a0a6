package app.launcher;

import android.view.View;

import kotlin.coroutines.Continuation;

/** Resolves a view for the notification dots in a suspend call (in Java's form: the continuation last). */
public interface ViewSource {
    Object resolveView(NotificationDotsController scope, View view, Continuation continuation);
}
