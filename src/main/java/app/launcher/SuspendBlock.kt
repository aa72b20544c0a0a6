package app.launcher

/**
 * Runs the block selected by [mode]: mode 0 always fails, any other mode returns [value].
 */
suspend fun runSuspendBlock(mode: Int, value: Int): Any {
  if (mode == 0) throw NullPointerException()
  return value
}
