package app.launcher

suspend fun warmUpService(owner: PurchasePlanSheet) {
    (owner.callbacks as UserPlanProvider).getUserPlan()
}
