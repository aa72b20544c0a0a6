package core

/** Key under which the dependency container hands out the item dialogs ([ItemDialogsImpl]). */
interface ItemDialogs
