/*
 * Builds a text dump pairing each key of AppIconMap.appIcons with what loadSimilarPackages returns
 * for it, each entry followed by a blank line.
 */
package app.launcher

import org.koin.core.component.get

object CacheDumpCoroutine {
    suspend fun DiagnosticsReporter.dumpCache(): StringBuilder {
        val result = StringBuilder()

        AppIconMap.appIcons.keys
            .forEach {
                // Resolved through Koin again on every key.
                val similarAppsRepository = get<SimilarAppsRepository>()
                val value = similarAppsRepository.loadSimilarPackages(it, false)
                result.append("$it: $value\n\n")
            }

        return result
    }
}
