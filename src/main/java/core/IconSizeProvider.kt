package core

/** Key under which the dependency container hands out the icon size provider ([IconSizeProviderImpl]). */
interface IconSizeProvider
