package core

/** Key under which the dependency container hands out the startup prompt manager ([StartupPromptManagerImpl]). */
interface StartupPromptManager
