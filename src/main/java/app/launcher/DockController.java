package app.launcher;

/**
 * The widget host manager under the name that the Allocator and PageBinding definitions fetch it by (MeasureSource
 * implements it): the first-commit DetailsSheet hands its ChangeListener2 where AppOptionsBuilder takes a DockController.
 */
public interface DockController {
}
