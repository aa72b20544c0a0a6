package app.launcher

// Pushes the shortcut preview screen when the dispatcher grants access.
suspend fun AppScope3.conditionalLaunch() {
    if (this.dispatcher.checkShortcutAccess()) screenStack().push(
        ShortcutPreviewScreen(folder, this, sorter.context, sorter.iconSource,
            sorter.footer, sorter.managedProfileController, sorter.actionErrorSink, sorter.analyticsTracker),
    )
}
