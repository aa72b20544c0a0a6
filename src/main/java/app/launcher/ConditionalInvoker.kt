package app.launcher

suspend fun scheduleConfirmedWidget(options: AppOptionsBuilder) {
    val inputWidget = options.widget
    val confirmed = options.widgetAdder.confirmCreation(inputWidget)
    if (confirmed) {
        options.manager.scheduleWidget(inputWidget)
    }
}
