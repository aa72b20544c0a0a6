package app.launcher

class DelayedRefresh2(val enabled: Boolean, val owner: ToggleState) {

    suspend operator fun invoke() {
        if (enabled) Delay.delay(500)

        owner.jobQueue.runOn(
            ViewStateFactory(
                owner.screen,
                owner.state.dock,
                owner.state.body,
                owner.state.listener,
                owner.state.marker
            )
        )
    }
}
