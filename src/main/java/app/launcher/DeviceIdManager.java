package app.launcher;

/** The device id of the Pro licence; its observers hear when the id or its check changes. */
public final class DeviceIdManager {
    public final ProPurchaseController.Listeners deviceId = new ProPurchaseController.Listeners();

    public final void publish(PurchaseState state) {
        for (int i = deviceId.listeners.size() - 1; i >= 0; i--) {
            deviceId.listeners.get(i).onStateChanged(state);
        }
    }
}
