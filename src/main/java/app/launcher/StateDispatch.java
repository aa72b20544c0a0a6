package app.launcher;

/** Opens the options sheet after a long-press, over the home screen, through the dialog navigator. */
public final class StateDispatch {
    private StateDispatch() {
    }

    /** Shows the options of {@code state} (the item pressed, and the parent it sits in). */
    public static void dispatch(Marker7 handler, ParentDialog state) {
        Injector scope = (Injector) DelayHelper.getInstance().scopeRegistry.rootScope;
        FlowEmitter sheet = new FlowEmitter(
                state,
                (ColorScales) scope.get(ProviderKeys.keyOf(ColorScales.class), null, null),
                (ScreenController) scope.get(ProviderKeys.keyOf(ScreenController.class), null, null),
                (EmptyMarker) scope.get(ProviderKeys.keyOf(EmptyMarker.class), null, null),
                (HomeScrollViewModel) scope.get(ProviderKeys.keyOf(HomeScrollViewModel.class), null, null));
        ((UsageRepository) scope.get(ProviderKeys.keyOf(UsageRepository.class), null, null)).notifyListener(sheet, null);
    }
}
