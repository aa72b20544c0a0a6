package app.launcher

import android.content.Context
import android.content.SharedPreferences
import java.io.File

/** The launcher's fonts and their scale factors ([FontManager]). */
typealias TypographyManager = FontManager

typealias TypographyManagerImpl = FontManager

/** The scale factors [FontManager.updateFontScale] measured for the current font. */
val FontManager.metricsProvider: FontMetricsProvider
    get() = FontMetricsProvider(preferences)

class FontMetricsProvider(private val preferences: SharedPreferences) {
    /** The stored scale: of the uppercase letters when only [uppercase] is asked for, else of all letters. */
    fun measure(primary: Boolean, uppercase: Boolean): FontMetrics {
        val key = if (uppercase && !primary) {
            "dralalio.launcher.key.FONT_SCALE_UPPERCASE"
        } else {
            "dralalio.launcher.key.FONT_SCALE"
        }
        return FontMetrics(preferences.getFloat(key, 1.0f))
    }
}

class FontMetrics(@JvmField val scale: Float)

/** Writes debug files to the app's external files folder, where they can be pulled from the device. */
class StoreDebugExporter(private val context: Context) {
    /** Writes [text] to the file [name]; returns the file. */
    fun export(name: String, text: CharSequence): File {
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        val file = File(dir, name)
        file.writeText(text.toString())
        return file
    }
}

/** Exports the font state: the stored scales and the files in the fonts folder. */
class DebugDataExport(
    private val typography: FontManager,
    private val exporter: StoreDebugExporter
) : Runnable {
    override fun run() {
        val metrics = typography.metricsProvider
        val text = StringBuilder()
            .append("Font scale: ").append(metrics.measure(true, false).scale).append('\n')
            .append("Uppercase scale: ").append(metrics.measure(false, true).scale).append('\n')
            .append("Main font scale: ").append(typography.mainFontScale).append('\n')
            .append("Fonts:\n")
        typography.fontsDir.walkTopDown().filter { it.isFile }.forEach { file ->
            text.append(file.relativeTo(typography.fontsDir).path).append(" (").append(file.length()).append(" bytes)\n")
        }
        exporter.export("font_debug_data.txt", text)
    }
}

/** Exports the launcher's preferences as text. */
interface DebugExporter

class DebugExporterImpl(
    private val preferences: SharedPreferences,
    private val exporter: StoreDebugExporter
) : DebugExporter {
    fun export(): File {
        val text = preferences.all.entries.sortedBy { it.key }.joinToString("\n") { "${it.key}=${it.value}" }
        return exporter.export("preferences_debug_data.txt", text)
    }
}
