package app.launcher

/** One section of the Anycons pack's categories: its title and its entries. */
data class CategoryGroup(
    @JvmField val title: String,
    @JvmField val entries: List<CategoryItem>,
)
