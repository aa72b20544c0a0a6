package app.launcher

/** The host of an item entry's action: the repository that does the entry's work. */
interface ItemActionHost {
    val repository: ItemRepositoryImpl
}
