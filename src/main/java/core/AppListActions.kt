package core

/** The app list actions under the name HomeActivity fetches them by: the at-a-glance widget's controller (Ctrl+A opens the agenda). */
typealias AppListActions = app.launcher.WidgetPrefsController
