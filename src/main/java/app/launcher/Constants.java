package app.launcher;

public abstract class Constants {

    public final static Counter DEFAULT_POOL = new Counter(20);

}
