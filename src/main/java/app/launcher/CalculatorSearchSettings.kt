package app.launcher

/**
 * The calculator's search results (SearchModel's calculatorResults): a query that is an expression shows its
 * result, as the container's calculator ([ResultFormatter], ComponentFactory kind 8) works it out, in one row.
 */
class CalculatorSearchSettings(
    private val calculator: ResultFormatter,
    private val rows: RequestFactory,
) : SettingsBase() {
    /** The result, or null where the query is no expression (a plain number is its own result). */
    private fun result(query: String): String? = calculator.format(query)?.takeIf { it != query }

    override fun shouldSearch(query: String): Boolean = result(query) != null

    override fun searchContacts(query: String, previous: String): ConstraintState =
        FlowBuilder(listOfNotNull(result(query)?.let { rows.createRequest(text = it, itemId = ROW_ID) }))

    private companion object {
        const val ROW_ID = 412316860430L
    }
}
