package app.launcher;

public interface BaseContract {
}
