package core

/** Key under which the dependency container hands out the home header's controller ([HeaderControllerImpl]). */
interface HeaderController
