package app.launcher

/** The header icons of an item's popup; an update of it reaches the popup as an UpdateModel. */
class IconGroup(
    @JvmField val icons: List<PopupIcon>,
    userId: Int
) : UpdateModel(0, userId)
