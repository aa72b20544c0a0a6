package app.launcher

import java.io.File

/** A custom font the user has added: its shown name and its file in the font manager's fonts folder. */
class Font(
    @JvmField val name: String,
    @JvmField val file: File,
)

/** The custom fonts kept in [fontManager]'s fonts folder, the most recently used first. */
fun FontListBlock(fontManager: FontManager): List<Font> =
    fontManager.fontsDir.listFiles().orEmpty()
        .filter { it.isFile }
        .sortedByDescending { it.lastModified() }
        .map { Font(FontManager.fontNameFromFile(it.name), it) }
