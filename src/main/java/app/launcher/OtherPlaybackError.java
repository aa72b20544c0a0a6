/*
 * Error state wrapping a media3 PlaybackException; two instances are equal when their exceptions
 * are, and the hash and text come from it.
 */
package app.launcher;

import androidx.media3.common.PlaybackException;

public final class OtherPlaybackError extends PlaybackErrorState {

  public final PlaybackException exception;

  public OtherPlaybackError(PlaybackException exception) {
    this.exception = exception;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OtherPlaybackError)) {
      return false;
    }
    OtherPlaybackError other = (OtherPlaybackError) o;
    return Objects2.equal(exception, other.exception);
  }

  @Override
  public int hashCode() {
    return exception.hashCode();
  }

  @Override
  public String toString() {
    // The text says OtherError rather than the class name.
    return "OtherError(exception=" + exception + ")";
  }
}
