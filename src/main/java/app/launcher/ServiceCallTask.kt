/*
 * Asks the presenter to load pack info for the sheet's item.
 */
package app.launcher

suspend fun DetailsSheet.serviceCallTask() {
    presenter.loadPackInfo(item, itemCallback)
}
