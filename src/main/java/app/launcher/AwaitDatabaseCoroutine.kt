package app.launcher

// Функция-расширение, позволяющая дождаться инициализации базы данных.
suspend fun ProPurchaseManager.awaitDatabaseCoroutine()
{
    // Дожидаемся инициализации базы данных.
    source.awaitDatabase()
}
