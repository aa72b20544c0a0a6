package app.launcher

/** Purchase callbacks that can load the user's current plan (null: no paid plan). */
interface UserPlanProvider : PurchaseSource {
    suspend fun getUserPlan(): Any?
}
