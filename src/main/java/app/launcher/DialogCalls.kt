package app.launcher

/** Shows the dialog that [build] fills in on [navigator]'s pages, without waiting for it. */
fun showDialog(navigator: Any?, build: DialogHost2.() -> Unit) = Objects2.post(navigator, build)

/** Shows the dialog that [builder] fills in on [navigator]'s pages and suspends until it is answered; the answer. */
suspend fun showDialog(navigator: Any?, builder: Any?): Any? = Objects2.postAndAwait(navigator, builder)

