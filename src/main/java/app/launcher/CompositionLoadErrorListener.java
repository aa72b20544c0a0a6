/*
 * Handles a failure from loading a Lottie composition. Connection and transport errors are logged
 * as a warning and swallowed, while anything else is rethrown as an IllegalStateException wrapping
 * the cause.
 */
package app.launcher;

import com.airbnb.lottie.utils.Logger;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionLoadErrorListener implements ResultListener {

    @Override
    public final void onResult(Object exception) {
        Throwable th = (Throwable) exception;
        // These types are connection-level failures rather than bad composition data.
        if ((th instanceof SocketException) || (th instanceof ClosedChannelException) || (th instanceof InterruptedIOException) || (th instanceof ProtocolException) || (th instanceof SSLException) || (th instanceof UnknownHostException) || (th instanceof UnknownServiceException)) {
            Logger.warning("Unable to load composition.", th);
            return;
        }
        throw new IllegalStateException("Unable to parse composition", th);
    }
}
