/*
 * Keeps an image request builder under kind KIND_TWO and does nothing when a failure is reported.
 */
package app.launcher;

public final class ErrorCallbackHandler extends ContextElementBase implements FailureCallback {
  public final ImageRequestBuilder listener;

  public ErrorCallbackHandler(ImageRequestBuilder listener) {
    super(AppStateHolder.KIND_TWO);
    this.listener = listener;
  }

  @Override public final void onFailure(
          Transformer context,
          Throwable error) {
    // failures are ignored
  }
}
