package core

/** Key under which the dependency container hands out the app index; the home activity only makes sure it is created. */
interface AppIndex
