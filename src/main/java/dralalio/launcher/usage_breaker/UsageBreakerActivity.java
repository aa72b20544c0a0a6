package dralalio.launcher.usage_breaker;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import app.launcher.BaseActivity;
import app.launcher.ColorResolver;
import app.launcher.CoroutineLauncher;
import app.launcher.MediaPlaybackMonitor;
import app.launcher.Placeholder2;
import app.launcher.UsageBreakerController;
import app.launcher.UsageBreakerFinisher;

import dralalio.launcher.R;

import org.koin.java.KoinJavaComponent;

/**
 * The usage breaker's screen, started by the breaker job when a usage limit is reached: it shows the
 * break, lets the breaker check the usage (UsageBreakerFinisher: its page shows on this screen) and closes.
 */
public final class UsageBreakerActivity extends BaseActivity {
    public static final Placeholder2 Companion = new Placeholder2();
    public UsageBreakerController module;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.module = (UsageBreakerController) KoinJavaComponent.get(UsageBreakerController.class);
        setContentView(R.layout.usage_dialog);
        ((TextView) findViewById(R.id.header_text_view)).setText(R.string.usage_breaker);
        ((TextView) findViewById(R.id.content_text_view)).setText(R.string.usage_breaker_description);
        CoroutineLauncher.launch(ColorResolver.lifecycleScope(this), null, 0, new UsageBreakerFinisher(this), 3);
    }

    @Override
    public final ViewGroup getRootView() {
        return (ViewGroup) findViewById(android.R.id.content);
    }

    /** Puts the active breaker back to its default mode and leaves the screen. */
    public final void resetBreaker() {
        MediaPlaybackMonitor breaker = this.module.getActiveBreaker();
        if (breaker != null) {
            breaker.resetToDefault();
        }
        finish();
    }
}
