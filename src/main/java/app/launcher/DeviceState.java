package app.launcher;

/** The Pro screen's state when the licence belongs to another device; the device banner shows it. */
public abstract class DeviceState extends ProductStateBase {
}
