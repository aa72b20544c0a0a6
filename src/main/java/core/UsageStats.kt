package core

/** Key under which the dependency container hands out the usage statistics; the home activity only makes sure they are created. */
interface UsageStats
