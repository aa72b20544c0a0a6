package app.launcher

/**
 * A parsed secret command: its [type] and the arguments that followed its keyword
 * ("/keyword.arg1.arg2"). [value] and [params] are the helper's names for them.
 */
class SecretCommand(
    @JvmField val type: CommandType,
    @JvmField val args: List<String>
) {
    val value: CommandType
        get() = type

    val params: List<String>
        get() = args

    override fun toString(): String = (listOf(type.keyword) + args).joinToString(".", prefix = "/")

    companion object {
        /**
         * Parses "/keyword.arg1.arg2" (the slash is optional). Returns null for an unknown keyword, and for
         * an internal-only command while no Niagarald account is signed in on [client].
         */
        @JvmStatic
        fun parse(command: String, client: NiagaraldClient): SecretCommand? {
            val parts = command.trim().removePrefix("/").split('.')
            val keyword = parts.first()
            if (keyword.isEmpty()) {
                return null
            }
            val type = CommandType.values().firstOrNull { it.keyword.equals(keyword, ignoreCase = true) }
                ?: return null
            if (type.visibility == CommandVisibility.INTERNAL_ONLY && client.getCredentials() == null) {
                return null
            }
            return SecretCommand(type, parts.drop(1).filter { it.isNotEmpty() })
        }
    }
}
