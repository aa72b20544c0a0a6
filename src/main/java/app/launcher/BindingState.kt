package app.launcher

/** A state that a [StateBinder] shows on a [BindingTarget]. */
interface BindingState
