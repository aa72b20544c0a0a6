package app.launcher

import android.content.pm.PackageManager
import java.util.LinkedHashSet

/**
 * Collects the labels an item can be matched by: its title, labels derived
 * from its component and package, and its application label.
 */
internal class AppLabelCollector(
    private val launchInfo: IconTarget,
    private val repository: IconCollector
) {

    suspend operator fun invoke(): Set<CharSequence> {
        val labels = LinkedHashSet<CharSequence>()
        val componentInfo = launchInfo

        // Folders only contribute their own entries and, with flag 0x80 set, their title.
        if (componentInfo is CacheEntry && componentInfo.isFolder()) {
            IconCollector.collectFolderIcons(repository, labels)
            if ((componentInfo.flags and 0x80) == 0x80) {
                repository.addMatchingIcons(labels, componentInfo.title, true)
            }
            return labels
        }

        if (componentInfo is AlertCollection) {
            val component = componentInfo.componentInfo.componentName
            val roots = repository.packageHelper.getAppKey(component)
            if (roots != null) {
                repository.addIconEntry(labels, roots, false)
            }
        }

        IconCollector.collectComponentIcons(repository, labels, componentInfo)

        // Related entries are added before the application label when the check passes, after it otherwise.
        val packageName = repository.packageHelper.getPackageName()
        val hasPackage = IconCompanion.isValidPackage(packageName)
        if (hasPackage) {
            IconCollector.collectRelatedIcons(repository, labels, componentInfo.userKey.packageName)
        }

        val userKey = componentInfo.userKey.packageName

        IconCollector.collectPackageIcons(repository, labels, userKey)

        val title = componentInfo.title
        var alternateLabel: CharSequence? = null
        val pm = repository.context.packageManager
        try {
            val appInfo = DelayHelper.getApplicationInfoCompat(pm, userKey, true)
            alternateLabel = appInfo.nonLocalizedLabel ?: appInfo.loadLabel(pm)
        } catch (ignored: PackageManager.NameNotFoundException) {
        }

        if (alternateLabel != null && title != alternateLabel) {
            repository.addMatchingIcons(labels, alternateLabel, true)
        }

        if (!hasPackage) {
            IconCollector.collectRelatedIcons(repository, labels, userKey)
        }

        repository.addMatchingIcons(labels, title, true)
        return labels
    }
}
