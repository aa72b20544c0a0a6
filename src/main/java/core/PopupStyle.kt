package core

/** Key under which the dependency container hands out the style of the home screen's popups. */
interface PopupStyle
