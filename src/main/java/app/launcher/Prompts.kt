package app.launcher

/** Dialog prompts that wait for the user's answer. */
object Prompts {
    /** Shows the dialog that [prompt] fills in on [navigator] and suspends until it is answered. */
    @JvmStatic
    suspend fun show(navigator: Any?, prompt: Any?): Any? = Objects2.postAndAwait(navigator, prompt)
}
