package app.launcher

/** The answer of a dialog or survey step: Decision under another name. */
typealias ActionResult = Decision
