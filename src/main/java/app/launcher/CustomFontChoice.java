/*
 * Wraps a font File so that equality and hash follow the file alone; two choices for the same path
 * compare equal and collapse to one entry in sets or maps.
 */
package app.launcher;

import java.io.File;

/** A custom font file offered in the font sheet. */
public final class CustomFontChoice {
    public final File file;

    public CustomFontChoice(File file) {
        this.file = file;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CustomFontChoice && this.file.equals(((CustomFontChoice) other).file);
    }

    @Override
    public int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public String toString() {
        return "CustomFontChoice(file=" + this.file + ")";
    }
}
