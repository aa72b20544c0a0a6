package app.launcher

import java.util.concurrent.Callable

/** Empties the SimilarApp cache (when the server's similar-apps version changed). */
class ClearSimilarAppsCallable(val kind: Int, val database: DatabaseHelper) : Callable<Unit> {
    override fun call() {
        database.database.compileStatement("DELETE FROM SimilarApp").executeUpdateDelete()
    }
}
