package app.launcher

suspend fun loadList(
    backend: IconThemeController,
    icon: ArrayList<out CustomIcon>
) {
    backend.pendingReset.resetCustomIcons(icon)
}
