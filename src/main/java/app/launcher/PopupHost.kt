package app.launcher

/** The screen part that shows popups above the home screen. */
interface PopupHost
