package app.launcher

/** Qualifies the background executor among the components. */
@Retention(AnnotationRetention.RUNTIME)
annotation class BackgroundQualifier
