package app.launcher

/** A model whose change is sent to the listeners of a ListenerRegistry: its type and the user profile it belongs to. */
open class UpdateModel(
    @JvmField val type: Int,
    @JvmField val userId: Int
)
