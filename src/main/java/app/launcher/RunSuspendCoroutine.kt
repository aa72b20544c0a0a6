package app.launcher

suspend fun run(target: IconAssistant, action: ScreenController) {
    target.execute(action)
}
