/*
 * Suspends to have the repository's filter, cast to ItemRepository, run loadIconAsync with a
 * handler bound to the repository; the cast throws if the filter is another type.
 */
package app.launcher

suspend fun checkSurvey(repository: AppScope3) { (repository.filter as ItemRepository).loadIconAsync(8, DialogActionHandler(12, repository)) }
