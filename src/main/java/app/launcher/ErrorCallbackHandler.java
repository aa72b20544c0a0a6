package app.launcher;

public final class ErrorCallbackHandler extends BaseHandler implements FailureCallback {
  public final ImageRequestBuilder listener;

  public ErrorCallbackHandler(ImageRequestBuilder listener) {
    super(AppStateHolder.kindTwo);
    this.listener = listener;
  }

  @Override public final void onFailure(
          Transformer context,
          Throwable error) {
    // failures are ignored
  }
}
