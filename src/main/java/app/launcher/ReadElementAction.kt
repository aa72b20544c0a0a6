/*
 * Reads one element by peeking the lexer's next token code. It yields a boolean, a nested element
 * or an empty value, and fails on any other code.
 */
package app.launcher

class ReadElementAction(
    private val parser: ElementParser
) {

    suspend fun invokeSuspend(reader: ElementReader): JsonValue {
        // branches on the lexer's token codes
        return when (parser.lexer.peekToken().toInt()) {
            // Code 1 reads as true and code 0 as false.
            1 ->
                parser.readBoolean(true)
            0 ->
                parser.readBoolean(false)
            6 ->
                parser.readElement(reader)
            8 ->
                parser.emptyValue()
            else ->
                parser.lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
