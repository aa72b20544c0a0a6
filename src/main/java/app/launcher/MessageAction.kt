package app.launcher

/** A message shown to the user through the action queue; [kind] is the kind of action (12: a plain message). */
class MessageAction(@JvmField val kind: Int, @JvmField val message: CharSequence)
