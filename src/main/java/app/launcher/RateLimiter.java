package app.launcher;

/** Key under which the dependency container hands out the RateLimiter component; its users take it as given. */
public interface RateLimiter {
}
