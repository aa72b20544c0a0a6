/*
 * Reads an encrypted file from the app's files directory on the IO dispatcher and returns the
 * decrypted UserData wrapped in ResultHelper. The decryption key comes from Counter.createKey,
 * using the context and the preferences that DataRepository loads. Each file check, the read and
 * the decryption turn a failure into a FailedResult inside ResultHelper, so those failures reach
 * callers as values.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.util.exception.DecException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * Loads and decrypts the user data file from app private storage.
 * A missing file gives a null value; read and decryption errors give a failed result.
 */
class UserDataLoader(
    private val appContext: Context,
    private val repository: DataRepository
) : suspend (Any?) -> Any? {
    /** The start's form (AppInitializer2): run as a coroutine block once the preferences load [prefsTask] is done. */
    constructor(appContext: Context, prefsTask: Deferred<*>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(appContext, DataRepository(prefsTask))

    /**
     * The function-type form ignores its argument and delegates to the no-argument invoke, so the
     * loader can be passed as a suspend lambda.
     */
    override suspend fun invoke(scope: Any?): Any? = invoke()

    suspend operator fun invoke(): ResultHelper<UserData?> = loadUserData()

    private suspend fun loadUserData(): ResultHelper<UserData?> = withContext(Dispatchers.IO) {
        val file = File(appContext.filesDir, "niagarald_data")
        val preferences: SharedPreferences = repository.loadPreferences()
        // The key is built before the file is checked, so it is built even when the file is
        // missing.
        val key = Counter.createKey(appContext, preferences)
        val fileExists = try {
            file.exists()
        } catch (exception: SecurityException) {
            return@withContext ResultHelper(FailedResult(exception))
        }

        // A missing file is not an error: it yields ResultHelper(null).
        if (!fileExists) {
            return@withContext ResultHelper(null)
        }

        val canRead = try {
            file.canRead()
        } catch (exception: SecurityException) {
            return@withContext ResultHelper(FailedResult(exception))
        }
        if (!canRead) {
            return@withContext ResultHelper(
                FailedResult(FileNotFoundException("Cannot read Niagarald user data"))
            )
        }

        val text = try {
            file.readText()
        } catch (@Suppress("TooGenericExceptionCaught") exception: IOException) {
            // The original IOException is kept as the cause.
            return@withContext ResultHelper(FailedResult(IOException("Failed to read Niagarald user data", exception)))
        }

        return@withContext try {
            val userData = decryptUserData(text, key)
            ResultHelper(userData)
        } catch (@Suppress("TooGenericExceptionCaught") exception: DecException) {
            ResultHelper(FailedResult(exception))
        }
    }
}
