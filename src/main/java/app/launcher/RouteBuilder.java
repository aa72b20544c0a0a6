package app.launcher;

/** Turns a row of the app drawer (an app under its section) into the row the list shows for it. */
public interface RouteBuilder {
    ListItem buildRoute(ExpandableParent parent);
}
