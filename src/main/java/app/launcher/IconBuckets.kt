package app.launcher

import android.content.Context
import org.xmlpull.v1.XmlPullParser

/** The icons of an installed icon pack as its "drawable" XML lists them, by category. */
object IconBuckets {

    /**
     * Reads the pack's drawable list: each category title with the drawable names under it, in the
     * pack's order; icons listed before any category go under an empty title.
     */
    @JvmStatic
    fun loadItems(
        context: Context,
        source: PackageSource,
        @Suppress("UNUSED_PARAMETER") defaults: Defaults,
    ): Map<String, List<String>> {
        val buckets = LinkedHashMap<String, MutableList<String>>()
        val resources = source.resources
        val id = resources.getIdentifier("drawable", "xml", source.packageName)
        if (id == 0) return buckets
        val parser = resources.getXml(id)
        try {
            var title = ""
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                when (parser.name) {
                    "category" -> title = parser.getAttributeValue(null, "title") ?: ""
                    "item" -> {
                        val drawable = parser.getAttributeValue(null, "drawable")
                        if (!drawable.isNullOrEmpty()) buckets.getOrPut(title) { ArrayList() }.add(drawable)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorReporter.report(e)
        } finally {
            parser.close()
        }
        return buckets
    }
}
