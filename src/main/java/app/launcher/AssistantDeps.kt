package app.launcher

/** Further dependencies handed to the icon assistant. */
interface AssistantDeps
