package app.launcher

// Вызывает refreshConnections с переданным флагом.
suspend fun NearbyDevicesMusicController.updateDbCoroutine( playSound: Boolean )
{
    refreshConnections( playSound )
}
