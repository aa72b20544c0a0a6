package dralalio.launcher.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * A second home activity, disabled in the manifest. Enabling it for a moment while home is opened makes
 * the system ask again which home app to use (the default launcher prompt); if it is ever picked and
 * started, it just closes.
 */
public final class FakeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
