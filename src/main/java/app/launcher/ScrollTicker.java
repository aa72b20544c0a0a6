package app.launcher;

/**
 * Runs on the scrollbar's handler. Kind 1 throttles the list scrolling to one jump every 64 ms: a
 * section chosen during the wait is scrolled to when it ends. Kind 0 ends the scroll after release.
 */
public final class ScrollTicker implements Runnable {
    public final ScrollbarSectionController scrollbar;
    public final int kind;

    public ScrollTicker(ScrollbarSectionController scrollbar, int kind) {
        this.scrollbar = scrollbar;
        this.kind = kind;
    }

    @Override
    public void run() {
        ScrollbarSectionController controller = scrollbar;
        if (kind == 0) {
            controller.scrollState.setScrolling(controller, false);
            return;
        }
        if (controller.scrollMode == 2) {
            controller.scrollMode = 3;
            controller.scrollToSection();
        } else {
            controller.scrollMode = 1;
        }
    }
}
