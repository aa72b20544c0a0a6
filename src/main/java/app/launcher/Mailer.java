package app.launcher;

public interface Mailer{
}
