package core

/** Key under which the dependency container hands out the display state monitor ([DisplayStateMonitorImpl]). */
interface DisplayStateMonitor
