/*
 * Carries home screen collaborators in public final fields: header and footer, scroll view model
 * and position, screen controller, morning-mode scheduler and toggler, and selector and
 * size-factor modules, among others. The constructor only copies arguments into fields, and
 * readers take the services from here.
 */
package app.launcher;

public final class WidgetProvider {
    public final Payload2 header;
    public final AppContext2 footer;
    public final Body alignment;
    public final ActionRegistry animator;
    public final Tagged divider;
    public final Images gravity;
    public final HomeScrollViewModel density;
    public final HomeController decorator;
    public final MorningModeScheduler labelProvider;
    public final MorningModeToggler listener;
    public final ConnectionFlow padding;
    public final ScreenController margin;
    public final ScrollPosition scrollPosition;
    public final TouchListener spacing;
    public final SelectorModule selector;
    public final SizeFactorModule sizeFactor;

    /**
     * Parameters come in a different order from the field declarations. Each field is assigned
     * from the parameter with its own name, so a new field needs both a parameter and an
     * assignment here.
     */
    public WidgetProvider(Payload2 header, AppContext2 footer, Overlay overlay, Sizer sizer, Tagged divider, TouchListener spacing, ScreenController margin, ConnectionFlow padding, Images gravity, HomeScrollViewModel density, Body alignment, ScrollPosition scrollPosition, ActionRegistry animator, HomeController decorator, MorningModeToggler listener, MorningModeScheduler labelProvider, SelectorModule selector, Tagged2 tagged2, SizeFactorModule sizeFactor) {
        this.header = header;
        this.footer = footer;
        this.divider = divider;
        this.spacing = spacing;
        this.margin = margin;
        this.padding = padding;
        this.gravity = gravity;
        this.density = density;
        this.alignment = alignment;
        this.scrollPosition = scrollPosition;
        this.animator = animator;
        this.decorator = decorator;
        this.listener = listener;
        this.labelProvider = labelProvider;
        this.selector = selector;
        this.sizeFactor = sizeFactor;
    }
}
