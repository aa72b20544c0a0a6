package app.launcher

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The launcher's debug log: messages go to every planted [Tree] and nowhere else; with no tree
 * planted nothing is written. Java code reaches it through the same object under several field names.
 */
object AppLogger {
    @JvmField val logger: AppLogger = this
    @JvmField val tag: AppLogger = this
    @JvmField val context: AppLogger = this
    @JvmField val instance: AppLogger = this
    @JvmField val logTag: AppLogger = this

    private val trees = CopyOnWriteArrayList<Tree>()

    /** Where messages are written. */
    abstract class Tree {
        abstract fun log(priority: Int, message: String)
    }

    fun plant(tree: Tree) {
        trees.add(tree)
    }

    private fun write(priority: Int, message: String) {
        for (tree in trees) tree.log(priority, message)
    }

    fun log(message: String) = write(Log.DEBUG, message)

    fun log(message: String, vararg args: Any?) =
        write(Log.DEBUG, if (args.isEmpty()) message else String.format(message, *args))

    fun debug(message: String) = write(Log.DEBUG, message)

    fun info(message: String) = write(Log.INFO, message)

    fun warn(message: String) = write(Log.WARN, message)

    fun error(message: String) = write(Log.ERROR, message)
}
