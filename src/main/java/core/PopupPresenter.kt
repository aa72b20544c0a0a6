package core

import android.view.View

/** The home screen's popup presenter: the popups are shown in [container], styled by [style]. */
class PopupPresenter(
    @JvmField val container: View,
    @JvmField val style: PopupStyle,
)
