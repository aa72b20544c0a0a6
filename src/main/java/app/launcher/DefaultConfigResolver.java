package app.launcher;

/** The transition without animation: the sheet shows the loaded (or error) image at once. */
public final class DefaultConfigResolver implements ConfigResolver {

    @Override
    public SheetAnimationTask resolve(SheetHost sheet, SheetBehaviorHolder stateHolder) {
        return () -> sheet.applyState(new SheetDrawableState(null, stateHolder.getBackgroundDrawable(),
                stateHolder.getMetrics().width, 0, false, false));
    }
}
