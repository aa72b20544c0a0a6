package app.launcher

import android.graphics.Path
import kotlin.coroutines.Continuation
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

/**
 * The icon shape dialog's preview loader (what its IconAdapter runs): [selectShape] with the controller's
 * shape settings, the chosen shape, the apps and the icon factory.
 */
class ShapeSelectionTask(
    private val controller: IconShapeController,
    private val shape: ColorSet,
    private val collection: Collection<*>,
    private val iconCreator: IconShapeSettings,
) : suspend (AppContext3) -> Any? {
    constructor(
        controller: IconShapeController,
        shape: ColorSet,
        collection: Collection<*>,
        iconCreator: IconShapeSettings,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : this(controller, shape, collection, iconCreator)

    override suspend fun invoke(context: AppContext3): Any? =
        selectShape(IconShapeType(null, controller.settings as ReshapeSettings), shape, collection, iconCreator)
}
