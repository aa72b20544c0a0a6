package app.launcher

// The update coroutine's name for UpdateTipResult.
typealias UpdateResult = UpdateTipResult
