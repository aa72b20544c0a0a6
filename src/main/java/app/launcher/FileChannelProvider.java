package app.launcher;

import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Provides a {@link FileChannel} instance.
 */
public interface FileChannelProvider {

    /**
     * Returns the file channel.
     */
    FileChannel openChannel() throws IOException;
}
