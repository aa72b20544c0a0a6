package app.launcher

import android.graphics.Path
import androidx.core.graphics.PathParser

/** Parses SVG path data (an icon shape's) into a Path; throws a RuntimeException when it is malformed. */
object PathDataParser {
    @JvmStatic
    fun parse(pathData: String): Path = PathParser.createPathFromPathData(pathData)
}
