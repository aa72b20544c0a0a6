package core

/** What the container hands out under this name: its users store it and call nothing on it, so it has no members. */
class PopupStyle
