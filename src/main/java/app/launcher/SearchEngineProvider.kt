package app.launcher

/** Makes the web search engine of the given name. */
fun interface SearchEngineProvider {
    operator fun invoke(name: String): SearchEngine
}
