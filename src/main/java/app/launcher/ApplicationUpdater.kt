package app.launcher

import android.content.Context

/** A dialog page of [repository] that [task] fills in, as UsageRepository.addPage builds one; [Identifier.populate] shows it. */
class ApplicationUpdater(context: Context, val repository: UsageRepository, task: ActionFunction) {
    val page = AtAGlanceModel(
        context,
        ModelSource(Dock(repository, repository.backend, repository.usageManager), repository.scopeProvider),
        task
    )
}
