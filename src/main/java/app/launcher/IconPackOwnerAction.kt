package app.launcher

internal suspend fun IconPack.handleOwnerAction(config: CalendarConfig) {
    handleAction(config.owner)
}
