package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ListLoadTask(repository: FontManager, host: Launcher) {
  val fonts: List<Font> = withContext(Dispatchers.IO) {
    FontListBlock(repository)
  }
  // Hands the loaded list back to the host as action 11
  (host.jobQueue as TaskQueue).startUsageFlow(FontListBlockRun(host, 11, fonts))
}
