package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import app.launcher.SerializedProvider;

public interface NldConfig$NldVariant extends SerializedProvider {
    int getNameRes();

    @Override
    Object getSerialized();
}
