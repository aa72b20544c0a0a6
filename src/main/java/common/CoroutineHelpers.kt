package common

/** The coroutine builders (launch, withContext) under the name that the files of this package use. */
typealias CoroutineHelpers = app.launcher.CoroutineLauncher
