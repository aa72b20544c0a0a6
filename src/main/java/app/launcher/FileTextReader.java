package app.launcher;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import kotlin.io.FilesKt;

/** Kotlin's file helpers (readText, writeText, copyRecursively) under the names the files use. */
public final class FileTextReader {

    private FileTextReader() {
    }

    public static String read(File file) throws IOException {
        return FilesKt.readText(file, StandardCharsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, StandardCharsets.UTF_8);
    }

    /** writeText for callers that handle the failure. */
    public static void write(File file, String text) throws IOException {
        FilesKt.writeText(file, text, StandardCharsets.UTF_8);
    }

    public static boolean copyDir(File source, File target) {
        return FilesKt.copyRecursively(source, target, false, (file, e) -> {
            throw new UncheckedIOException(e);
        });
    }
}
