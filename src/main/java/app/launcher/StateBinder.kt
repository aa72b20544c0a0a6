package app.launcher

/** Shows each new state on its target (LauncherActionContinuation's last label). */
fun interface StateBinder {
    fun bind(target: BindingTarget, state: BindingState)
}
