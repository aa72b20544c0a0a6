package app.launcher;

import java.io.File;
import java.util.Comparator;

import dralalio.launcher.util.SwitchCaseException;

/** Orders files; kind 14 (the font files of the font sheet) by name, ignoring case. */
public final class FileComparator implements Comparator<Object> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 14) {
            throw new SwitchCaseException(Integer.valueOf(kind));
        }
        return ((File) first).getName().compareToIgnoreCase(((File) second).getName());
    }
}
