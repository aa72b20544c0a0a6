package app.launcher

import kotlinx.coroutines.Dispatchers

/** Whether the App table holds a launcher app of [packageName] ([PackageExistsQuery], on the IO dispatcher). */
suspend fun ManagedProfileController.withMainContext(packageName: String): Boolean =
    CoroutineLauncher.withContext(Dispatchers.IO, PackageExistsQuery(this, packageName, null)) as Boolean
