/*
 * A Kotlin FileSystemException that carries a file, a second related file and a reason.
 */
package app.launcher;

import java.io.File;

import kotlin.io.FileSystemException;

public final class FileOperationException extends FileSystemException {
   public FileOperationException(File file, File other, String reason) {
      super(file, other, reason);
   }
}
