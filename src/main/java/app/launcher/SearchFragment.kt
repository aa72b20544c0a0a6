package app.launcher

import kotlinx.coroutines.CoroutineScope

/** The search screen as the suggestions see it: the scope its searches run in, and running the query again. */
interface SearchFragment {
    val searchScope: CoroutineScope

    fun refreshQuery()
}
