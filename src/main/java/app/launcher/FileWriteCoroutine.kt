/*
 * Hands this file's truncating output stream to the suspend block, closing it afterward, even on
 * failure.
 */
package app.launcher

import java.io.File
import java.io.FileOutputStream

suspend fun File.FileWriteCoroutine(block: suspend (FileOutputStream) -> Unit) {
    FileOutputStream(this).use { block(it) }
}
