/*
 * Unwraps shared mutable reference holders and forwards their current contents, together with the
 * remaining arguments, to TaskRunner.context, returning whatever that call yields.
 */
package app.launcher

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Each holder's element is read once, at call time; a cast throws if a holder contains a value of
 * another type.
 */
public suspend fun backgroundTaskLambda(
    scope: CoroutineScope,
    taskRunner: TaskRunner,
    snapshotRef: Ref.ObjectRef<Any?>,
    iconsRef: Ref.ObjectRef<Any?>,
    selectedIcon: LaunchState,
    iconPackPackageName: Any,
    cacheParamsRef: Ref.ObjectRef<Any?>,
    continuationOwner: ContinuationOwner3,
) = TaskRunner.context(
    taskRunner = taskRunner,
    snapshotFlow = snapshotRef.element as ImageResult,
    icons = iconsRef.element as IconGroups,
    selectedIcon = selectedIcon,
    iconPackPackageName = iconPackPackageName,
    shouldCacheParams = cacheParamsRef.element as RequestConfig2,
    continuation = continuationOwner,
)
