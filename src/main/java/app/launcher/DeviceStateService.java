package app.launcher;

/**
 * What the container hands the controller, the agent and the importer under the first-commit key DeviceState
 * (b.ServiceFactory), which names a service there and not the Pro screen's state class of that name: they store
 * it and call nothing on it, so it has no members.
 */
public final class DeviceStateService {
}
