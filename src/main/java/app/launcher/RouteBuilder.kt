package app.launcher

/** Turns a row of the app drawer (an app under its section) into the row the list shows for it. */
fun interface RouteBuilder {
    fun buildRoute(parent: ExpandableParent): Any
}
