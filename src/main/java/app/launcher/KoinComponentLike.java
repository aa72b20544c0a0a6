package app.launcher;

public interface KoinComponentLike {
    Koin getKoin();
}
