package app.launcher

/** What runs when the full-screen wallpaper has shrunk back into its tile ([kind] 5): nothing is left to do. */
class CollapseAction(private val kind: Int) : IconDialogCallback {
    override fun produceResult(): Any = Unit
}
