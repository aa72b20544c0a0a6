package core

import dralalio.launcher.ui.HomeActivity
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/** A value the home activity makes when first read; kind 16 is the activity's own container scope. */
class ActivityLambda(private val kind: Int, private val activity: HomeActivity) : () -> Any {
    override fun invoke(): Any = when (kind) {
        16 -> activityScope()
        else -> throw IllegalArgumentException("kind $kind")
    }

    // Koin's activityScope(): a scope named after the activity class, with the activity as its source
    private fun activityScope(): Scope {
        val koin = GlobalContext.get()
        val scopeId = HomeActivity::class.java.name + "@" + System.identityHashCode(activity)
        return koin.getScopeOrNull(scopeId) ?: koin.createScope(scopeId, TypeQualifier(HomeActivity::class), activity)
    }
}
