/*
 * Declares media codec queries: codec info fetched by index below a count, a hardware flag, and
 * feature or MIME-type capability checks.
 */
package app.launcher;

import android.media.MediaCodecInfo;

public interface CodecSelector {
    MediaCodecInfo getCodecInfo(int i);

    int getCodecCount();

    boolean isHardwareAccelerated();

    boolean supportsCodec(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean supportsMediaType(String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);
}
