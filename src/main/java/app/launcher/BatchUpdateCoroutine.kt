/*
 * Binds the given list through the request's card repository, passing a callback built with index.
 */
package app.launcher

import launcher.DragDismissListener

suspend fun BatchUpdateCoroutine(
    request: DragDismissListener,
    pageLimit: List<Any>,
    index: Int,
) {
    val session = request.cardRepository as MeasureSource
    session.bindItems(pageLimit, ItemBindCallback(request, index, 0))
}
