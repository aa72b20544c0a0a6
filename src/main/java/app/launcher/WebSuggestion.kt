package app.launcher

/** One web search suggestion and the engine it came from. */
class WebSuggestion(@JvmField val text: String, @JvmField val engine: SearchEngine)
