package app.launcher

/** The presenter of an item's popup, under the name the reply action opens requests through. */
typealias ActionListPresenter = PopupPresenter
