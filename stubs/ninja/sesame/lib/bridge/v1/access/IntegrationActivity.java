// Stand-in for Sesame's ninja.sesame.lib.bridge.v1.access.IntegrationActivity (Sesame launcher bridge library, not on Maven Central).
package ninja.sesame.lib.bridge.v1.access;

import android.app.Activity;

public class IntegrationActivity extends Activity {
}
