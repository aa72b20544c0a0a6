package core;

/** Key under which the dependency container hands out the NotificationRepository component; its users take it as given. */
public interface NotificationRepository {
}
