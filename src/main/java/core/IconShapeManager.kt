package core

/** Key under which the dependency container hands out the icon shape manager ([IconShapeManagerImpl]). */
interface IconShapeManager
