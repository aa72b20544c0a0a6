package app.launcher

import kotlinx.coroutines.CoroutineScope

public suspend fun backgroundTaskLambda(
    scope: CoroutineScope,
    taskRunner: TaskRunner,
    snapshotRef: AccountState2,
    iconsRef: AccountState2,
    selectedIcon: LaunchState,
    iconPackPackageName: Any,
    cacheParamsRef: AccountState2,
    continuationOwner: ContinuationOwner3,
) = TaskRunner.context(
    taskRunner = taskRunner,
    snapshotFlow = snapshotRef.EVENT_PROJECTION as ImageResult,
    icons = iconsRef.EVENT_PROJECTION as IconGroups,
    selectedIcon = selectedIcon,
    iconPackPackageName = iconPackPackageName,
    shouldCacheParams = cacheParamsRef.EVENT_PROJECTION as RequestConfig2,
    continuation = continuationOwner,
)
