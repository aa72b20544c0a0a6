package app.launcher;

import kotlin.jvm.functions.Function3;

/** A help button's suspend action (host, view, continuation), callable as a Kotlin Function3. */
public interface HelpOpener extends Function3<Object, Object, Object, Object> {

    Object openHelpArticle(Object host, Object view, Object callback);

    @Override
    default Object invoke(Object host, Object view, Object callback) {
        return openHelpArticle(host, view, callback);
    }
}
