package app.launcher;

/** A screen that ScreenController switches to: its route and the hooks called around the switch. */
public abstract class Transition {
    public final Screen INSTANCE_PROJECTION;

    public Transition(Screen screen) {
        this.INSTANCE_PROJECTION = screen;
    }

    /** Sets the screen up once it is the current screen. */
    public void pager() {
    }

    public void onEnter() {
    }

    public void onShown() {
    }

    public void onExit() {
    }

    public void destroy() {
    }

    public abstract boolean shouldRetain();
}
