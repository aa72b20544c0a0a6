package app.launcher

/** All constraints of a work are met (the counterpart of [ConstraintResult]). */
object ConstraintsMet
