package app.launcher

/** What a [StateBinder] shows a [BindingState] on. */
interface BindingTarget
