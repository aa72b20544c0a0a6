package app.launcher;

/** ItemRepository's companion object; it holds no members. */
public final class ItemRepositoryCompanion {
}
