package app.launcher;

/** The notification-dots service as the home screen and the digest are handed it (a {@link NotificationDotsController}). */
public interface DrawerController {
}
