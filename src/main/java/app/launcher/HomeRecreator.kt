package app.launcher

class HomeRecreator(private val host: ActivityLauncher2) {

    suspend operator fun invoke() {
        host.targetVersion.runAction(HomeAction.RECREATE_HOME_ACTIVITY)
    }

}
