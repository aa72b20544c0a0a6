package app.launcher

import android.net.Uri

/** One web search suggestion and the engine it came from. */
class WebSuggestion(@JvmField val text: String, @JvmField val engine: SearchEngine) {
    val title: String get() = text

    /** The engine's search for this suggestion. */
    val url: String get() = String.format(engine.urlFormat, Uri.encode(text))
}
