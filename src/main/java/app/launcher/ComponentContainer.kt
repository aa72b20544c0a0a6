package app.launcher

/**
 * The components a registrar's factory reads its dependencies from (Firebase's ComponentContainer; that
 * library is not on the classpath): the component of a type under a qualifier annotation.
 */
interface ComponentContainer {
    fun get(key: QualifiedKey): Any?
}
