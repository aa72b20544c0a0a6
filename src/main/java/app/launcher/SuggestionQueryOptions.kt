package app.launcher

/** A service type the container binds and hands to the search suggestions; its users call nothing on it. */
interface SuggestionQueryOptions
