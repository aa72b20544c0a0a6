/*
 * Once the dispatcher grants shortcut access, builds a ShortcutPreviewScreen from the host's
 * folder and sorter fields and hands it to setItems on the dialog factory's result.
 */
package app.launcher

class ShowDialogCoroutine(
    private val host: AppScope3,
) {
    public suspend fun invoke() {
        // Without access, no screen is built or shown.
        if (host.dispatcher.checkShortcutAccess()) {
            host.dialogFactory().setItems(
                ShortcutPreviewScreen(
                    folder = host.folder,
                    root = host,
                    context = host.sorter.context,
                    actionProcessor = host.sorter.events,
                    analytics = host.sorter.analytics,
                    rwContext = host.sorter.feedRepository,
                    active = host.sorter.scope,
                    folderTitleEditor = host.sorter.folderTitleEditor
                )
            )
        }
    }
}
