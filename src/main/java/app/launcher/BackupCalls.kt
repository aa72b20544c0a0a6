package app.launcher

import android.content.Context
import android.net.Uri
import dralalio.launcher.backup.BackupException
import dralalio.launcher.backup.BackupFileInfo
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipInputStream
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec

// Helpers under the names BackupManager calls them by.

/** BackupException's 1-based reason as the 0-based index BackupManager switches on. */
fun Int.minusOne(): Int = this - 1

/** The name and size of the file at [uri] ([AppStateHolder.getFileInfo]). */
fun Context.resolveFileInfo(uri: Uri): FileInfo? = AppStateHolder.getFileInfo(this, uri)

/** The name a backup made now is saved under (in Downloads); restoring takes only `.nlb` files. */
fun TransportConfig.currentFileName(): String =
    "launcher_backup_" + SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Date()) + ".nlb"

/** Writes a backup ([BackupWriter]) to a new file named [fileName] in Downloads; the file. */
suspend fun TransportConfig.createBackupFile(context: Context, fileName: String): File =
    AppStateHolder.saveFile(context, fileName, 1, null, "application/octet-stream", null) { output ->
        BackupWriter(this as BackupHelper, output, null).invoke(null, null)
    }

/**
 * Restores the backup at [uri], as [BackupWriter] wrote it: "nlb", the IV's length and the IV, then the
 * encrypted zip of backup_info.json, launcher.db (with its -wal and -shm files), preferences.xml and fonts.
 * A [BackupException]'s reason is 1 for a file that is no backup, 2 for one from a newer version.
 */
fun TransportConfig.restore(uri: Uri) {
    val helper = this as BackupHelper
    val context = helper.context
    val root = File(context.cacheDir, "restore")
    root.deleteRecursively()
    root.mkdirs()
    try {
        val input = context.contentResolver.openInputStream(uri) ?: throw BackupException(null, null, 1, 3)
        input.use {
            val magic = ByteArray(3)
            if (it.read(magic) != 3 || String(magic, Charsets.UTF_8) != "nlb") {
                throw BackupException(null, null, 1, 3)
            }
            val ivLength = it.read()
            val iv = ByteArray(maxOf(ivLength, 0))
            if (ivLength <= 0 || it.read(iv) != ivLength) {
                throw BackupException(null, null, 1, 3)
            }
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, BackupHelper.deriveKey(KeyMaterial(2)), IvParameterSpec(iv))
            ZipInputStream(CipherInputStream(it, cipher)).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    val file = File(root, entry.name)
                    if (!file.canonicalPath.startsWith(root.canonicalPath + File.separator)) {
                        throw BackupException(null, null, 1, 3)
                    }
                    if (entry.isDirectory) {
                        file.mkdirs()
                    } else {
                        file.parentFile?.mkdirs()
                        file.outputStream().use { out -> zip.copyTo(out) }
                    }
                    entry = zip.nextEntry
                }
            }
        }
        val infoFile = File(root, "backup_info.json")
        val databaseCopy = File(root, "launcher.db")
        val preferencesCopy = File(root, "preferences.xml")
        if (!infoFile.exists() || !databaseCopy.exists() || !preferencesCopy.exists()) {
            throw BackupException(null, null, 1, 3)
        }
        val info = helper.json.decode(infoFile.readText(), BackupFileInfo.`$serializer`.INSTANCE) as BackupFileInfo
        if (info.version > 1 || info.launcherVersionCode > 1303) {
            throw BackupException(null, null, 2, 3)
        }
        val databaseFile = File(helper.database.openHelper.writableDatabase.path
            ?: throw IllegalStateException("Database path is null"))
        helper.database.close()
        for (suffix in arrayOf("-wal", "-shm")) {
            File(databaseFile.path + suffix).delete()
            val sidecar = File(databaseCopy.path + suffix)
            if (sidecar.exists()) {
                BackupHelper.copyFile(sidecar, File(databaseFile.path + suffix), true)
            }
        }
        BackupHelper.copyFile(databaseCopy, databaseFile, true)
        BackupHelper.copyFile(preferencesCopy, BackupHelper.getPreferencesFile(helper), true)
        val fonts = File(root, "fonts")
        if (fonts.exists()) {
            fonts.copyRecursively((helper.fontManager as FontManager).fontsDir, true)
        }
    } catch (e: IOException) {
        throw BackupException(null, e, 0, 5)
    } catch (e: GeneralSecurityException) {
        throw BackupException(null, e, 1, 1)
    } catch (e: kotlinx.serialization.SerializationException) {
        throw BackupException(null, e, 1, 1)
    } finally {
        root.deleteRecursively()
    }
}
