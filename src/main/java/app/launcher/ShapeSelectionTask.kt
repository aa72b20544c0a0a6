package app.launcher

import android.graphics.Path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun selectShape(shapeType: IconShapeType, colors: ColorSet, collection: Collection<*>, shapeSettings: IconShapeSettings): Any? {
    val pathData = (shapeType.settings as ReshapeSettings).getPathData(colors.selectedIndex())
    val path: Path = try {
        PathDataParser.parse(pathData)
    } catch (e: RuntimeException) {
        // Default shape when the configured path data can't be parsed
        PathDataParser.parse("M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z")
    }
    return withContext(Dispatchers.IO, ShapeTask(collection, path, shapeSettings))
}
