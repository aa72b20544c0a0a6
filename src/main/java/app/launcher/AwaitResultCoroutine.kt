/*
 * Stores the machine's icon factory in loader even when null, and launches PreviewDrawableLoader
 * in scope only for a non-null factory.
 */
package app.launcher

import kotlinx.coroutines.launch

private suspend fun Owner.awaitResultCoroutine() {
    machine.iconFactory().also { iconFactory ->
        loader = iconFactory

        if (iconFactory != null) {
            scope.launch(block = PreviewDrawableLoader(this@awaitResultCoroutine, iconFactory))
        }
    }
}
