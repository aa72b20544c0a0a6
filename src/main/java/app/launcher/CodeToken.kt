package app.launcher

/** A token known by its code alone (ThemeController's DEFAULT_TOKEN is code 23). */
class CodeToken(@JvmField val code: Int) {
    override fun equals(other: Any?): Boolean = other is CodeToken && other.code == code

    override fun hashCode(): Int = code

    override fun toString(): String = "Token($code)"
}

/** The token of [code], so that `Token(23)` reads as a constructor call. */
fun Token(code: Int): Any = CodeToken(code)
