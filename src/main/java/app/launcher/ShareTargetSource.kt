package app.launcher

/** Lists the apps that can receive a share (read off the main thread). */
interface ShareTargetSource {
    fun loadTargets(): List<ShareTarget>
}
