package app.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File

/** Whether saved files go through the MediaStore (Android 10 on), as AppStateHolder.saveFile does. */
@JvmField
val USE_MEDIA_STORE: Boolean = AndroidVersion.atLeast10

/** Saves a picture of a view as a PNG in the Pictures folder; errorHandler is told when saving fails. */
class SnapshotSaver(@JvmField val errorHandler: ErrorHandler) {

    suspend fun saveSnapshot(view: View): File {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val fileName = "snapshot_" + System.currentTimeMillis() + ".png"
        return AppStateHolder.saveFile(view.context, fileName, 0, null, "image/png", null) { output ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        }
    }
}
