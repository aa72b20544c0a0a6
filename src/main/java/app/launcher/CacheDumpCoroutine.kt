package app.launcher

object CacheDumpCoroutine {
    suspend fun DiagnosticsReporter.dumpCache(): StringBuilder {
        val result = StringBuilder()

        CacheFactory.sourceMap().keys
            .forEach {
                val similarAppsRepository = ServiceLocator.get<SimilarAppsRepository>()
                val value = similarAppsRepository.loadSimilarPackages(it, false)
                result.append("$it: $value\n\n")
            }

        return result
    }
}
