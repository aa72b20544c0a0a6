package app.launcher

/** The item an icon pack icon is loaded for. */
class TargetInfo(@JvmField val target: IconTarget) {
    companion object {
        @JvmStatic
        fun of(target: IconTarget): TargetInfo = TargetInfo(target)
    }
}
