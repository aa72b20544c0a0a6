/*
 * Builds an encrypted backup as a coroutine body. It stages an info record, a checkpointed copy of
 * the database, the preferences file and any fonts under the backup root, then zips that directory
 * into the cache dir. The zip is then streamed through AES/CBC into the caller's output stream
 * after a short header. The steps must run in this order because each later step reads files the
 * earlier ones wrote. Database, zip and cipher failures are wrapped in BackupException, and
 * anything else propagates unchanged.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;

import dralalio.launcher.backup.BackupException;
import dralalio.launcher.backup.BackupFileInfo;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.savesystem.Database_Impl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.text.Charsets;

public final class BackupWriter extends SuspendLambda implements ScopedAction {
    public final BackupHelper helper;
    public final OutputStream outputStream;

    public BackupWriter(BackupHelper helper, OutputStream outputStream, Continuation continuation) {
        super(2, continuation);
        this.helper = helper;
        this.outputStream = outputStream;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each invocation gets a fresh instance bound to the new continuation, sharing the same
        // helper and output stream; the second argument is ignored.
        return new BackupWriter(this.helper, this.outputStream, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows a failure delivered by a resumed continuation before any work starts.
            ResultKt.throwOnFailure(obj);
            KeyMaterial keyMaterial = new KeyMaterial(2);
            BackupHelper backupHelper = this.helper;
            File backupRoot = BackupHelper.getBackupRoot(backupHelper);
            File infoFile = new File(backupRoot, "backup_info.json");
            BackupFileInfo backupFileInfo = new BackupFileInfo(System.currentTimeMillis());
            // The info record carries only the current time and is written first so it sits inside
            // the root when the root is zipped.
            FileTextReader.writeText(infoFile, backupHelper.json.encodeToString(BackupFileInfo.Companion.serializer(), backupFileInfo));
            Database database = backupHelper.database;
            try {
                // Flush the write-ahead log into the main database file before copying it.
                TaskWrapper shortcutDao = database.getShortcutDao();
                SqlQuery query = new SqlQuery("PRAGMA wal_checkpoint(full)", 0);
                Database_Impl database_Impl = (Database_Impl) shortcutDao.payload;
                database_Impl.openWritable();
                Cursor cursor = database_Impl.query(query, null);
                try {
                    // Moving to the first row steps the statement so the checkpoint actually runs;
                    // the returned value itself is unused.
                    if (cursor.moveToFirst()) {
                        cursor.getInt(0);
                    }
                } finally {
                    cursor.close();
                }
            } catch (SQLException e) {
                throw new BackupException(null, e, 0, 5);
            }
            // The path comes from the open writable database, so the copy below reads the same
            // file the checkpoint just flushed.
            String str = database.getOpenHelper().getWritableDatabase().getPath();
            if (str == null) {
                throw new IllegalStateException("Database path is null");
            }
            File databaseFile = new File(str);
            BackupHelper.copyFile(databaseFile, new File(backupRoot, "launcher.db"), false);
            BackupHelper.copySidecarFiles(backupHelper, databaseFile);
            SharedPreferences sharedPreferences = backupHelper.prefs;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The timestamp is stored before the preferences file is copied, and commit writes
            // synchronously, so the backed-up preferences already hold this backup's time.
            editor.putLong("dralalio.launcher.key.BACKUP_TIMESTAMP", System.currentTimeMillis());
            editor.commit();
            BackupHelper.copyFile(BackupHelper.getPreferencesFile(backupHelper), new File(backupRoot, "preferences.xml"), false);
            File fontsDir = ((FontManager) backupHelper.fontManager).fontsDir;
            // Fonts are optional; a missing font directory simply leaves them out of the archive.
            if (fontsDir.exists()) {
                FileTextReader.copyDir(fontsDir, new File(backupRoot, "fonts"));
            }
            File zipFile = new File(backupHelper.context.getCacheDir(), "backup.zip");
            // The zip is only a staging file; deleteOnExit just registers its removal for JVM
            // shutdown.
            zipFile.deleteOnExit();
            try {
                ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFile));
                try {
                    BackupHelper.zipDirectory(backupRoot, zipOutputStream, null);
                } catch (Throwable th) {
                    // Works like a use block: on failure the stream is closed with the original
                    // throwable attached and that throwable is rethrown, and on success it is
                    // closed with null.
                    CloseableUtil.closeWith(zipOutputStream, th);
                    throw th;
                }
                CloseableUtil.closeWith(zipOutputStream, null);
            } catch (IOException e) {
                throw new BackupException(null, e, 0, 5);
            } catch (SecurityException e) {
                throw new BackupException(null, e, 0, 5);
            }
            OutputStream output = this.outputStream;
            try {
                FileInputStream fileInputStream = new FileInputStream(zipFile);
                try {
                    Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    // Mode 1 is Cipher.ENCRYPT_MODE; with no IV supplied the provider generates
                    // one, which is read back below.
                    instance.init(1, BackupHelper.deriveKey(keyMaterial));
                    // Header: magic bytes, IV length, IV; the encrypted zip follows.
                    byte[] bytes = "nlb".getBytes(Charsets.UTF_8);
                    output.write(bytes);
                    byte[] iv = instance.getIV();
                    // write(int) emits a single byte, so the length must fit in 0 to 255. An AES
                    // IV is 16 bytes, giving a header of 3 + 1 + 16 = 20 bytes before the
                    // ciphertext.
                    output.write(iv.length);
                    output.write(iv);
                    CipherOutputStream cipherOutputStream = new CipherOutputStream(output, instance);
                    try {
                        TransitionFactory.copy(fileInputStream, cipherOutputStream);
                    } catch (Throwable th) {
                        CloseableUtil.closeWith(cipherOutputStream, th);
                        throw th;
                    }
                    // Closing the cipher stream writes the final padded block and, as
                    // CipherOutputStream does, also closes the caller's output stream.
                    CloseableUtil.closeWith(cipherOutputStream, null);
                } catch (Throwable th) {
                    CloseableUtil.closeWith(fileInputStream, th);
                    throw th;
                }
                CloseableUtil.closeWith(fileInputStream, null);
                return Unit.INSTANCE;
            } catch (GeneralSecurityException e) {
                throw new BackupException(null, e, 0, 5);
            } catch (IOException e) {
                throw new BackupException(null, e, 0, 5);
            }
        } catch (Throwable th) {
            // Anything not caught as one of the specific types above, including BackupException,
            // passes through here unchanged.
            throw rethrow(th);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body synchronously on a new instance and returns Unit, whatever the body
        // produced.
        BackupWriter writer = (BackupWriter) create((Continuation) obj2, obj);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    /**
     * The unchecked generic cast lets any throwable, checked or not, be thrown unwrapped; this
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
