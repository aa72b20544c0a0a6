package app.launcher

import android.content.ComponentName

/**
 * What an icon pack tells about its icons: the folder icon's name, the components it draws icons
 * for, the icon keys of an app or a category, and the pack's package.
 */
interface AppPackageIndex {
    val folderIconName: String?

    val currentPackageName: String

    fun getComponentPackageEntries(componentKey: ComponentKey): List<ComponentName>

    fun getAppKey(name: ComponentName): String?

    fun toCategoryKey(category: String): String?
}
