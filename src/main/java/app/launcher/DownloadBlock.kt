package app.launcher

import java.io.File
import java.io.OutputStream

/** Writes a file's bytes into a download (the app's APK, saved to the Downloads). */
class DownloadBlock(@JvmField val file: File) {
    fun writeTo(output: OutputStream) {
        file.inputStream().use { input -> input.copyTo(output) }
    }
}
