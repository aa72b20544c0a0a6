package app.launcher

/** An app whose icon the user has customised. */
class CustomIconEntry(@JvmField val key: IconKey, @JvmField val customIconId: String?)
