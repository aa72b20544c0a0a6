package app.launcher;

import java.nio.charset.StandardCharsets;

/**
 * What a backup's AES key is made from (BackupHelper.deriveKey): the same on every device, so that a
 * backup restores anywhere; {@code version} is the backup format's key version (2 for "nlb" files).
 */
public final class KeyMaterial {
    public final int version;

    public KeyMaterial(int version) {
        this.version = version;
    }

    public byte[] getBytes() {
        return ("dralalio.launcher.backup." + this.version).getBytes(StandardCharsets.UTF_8);
    }
}
