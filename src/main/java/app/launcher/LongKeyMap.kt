package app.launcher

/** Values by a long key (user profiles by serial number), starting with the entries of [from], if any. */
class LongKeyMap(from: Map<Long, Any?>?) : HashMap<Long, Any?>(from ?: emptyMap())
