package app.launcher

/** The deep-link handler as the "morning-mode" link's block (fetchSuggestionsBlock) receives it. */
typealias SuggestionsRepository = DeepLinkHandler
