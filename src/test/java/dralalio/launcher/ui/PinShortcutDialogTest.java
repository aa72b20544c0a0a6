/*
 * Builds a shortcut pin request the way LauncherApps hands one to a launcher, starts
 * AddItemActivity with it, and reads the dialog's texts for the accept button and the shortcut's
 * short label. PinItemRequest has no public constructor, so reflection creates it around a stub
 * IPinItemRequest that returns the shortcut and reports itself valid.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.IPinItemRequest;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import dralalio.launcher.shortcut.AddItemActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * An app asks to pin a shortcut (CONFIRM_PIN_SHORTCUT): AddItemActivity asks in a dialog page whose content view
 * previews the shortcut (its label), above the button that accepts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PinShortcutDialogTest {

    @Test
    public void pinRequestShowsTheShortcutItAdds() {
        LauncherStartTest.start();
        Context context = RuntimeEnvironment.getApplication();
        // The short label "New note" is the text the dialog's preview must show. HomeActivity is
        // given as the shortcut's activity and a bare VIEW intent as its target.
        ShortcutInfo shortcut = new ShortcutInfo.Builder(context, "new_note")
                .setShortLabel("New note")
                .setActivity(new ComponentName(context, HomeActivity.class))
                .setIntent(new Intent(Intent.ACTION_VIEW))
                .build();
        // Default answers every call with an empty result. Only these two overrides give real
        // values: the shortcut, and isValid reporting the request as still open.
        IPinItemRequest inner = new IPinItemRequest.Default() {
            @Override
            public ShortcutInfo getShortcutInfo() {
                return shortcut;
            }

            @Override
            public boolean isValid() {
                return true;
            }
        };
        // The reflected constructor takes the binder-side request and its type.
        // REQUEST_TYPE_SHORTCUT marks it as a shortcut request, so its shortcut comes from the
        // stub's getShortcutInfo.
        LauncherApps.PinItemRequest request = ReflectionHelpers.callConstructor(LauncherApps.PinItemRequest.class,
                ClassParameter.from(IPinItemRequest.class, inner),
                ClassParameter.from(int.class, LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT));
        Intent intent = new Intent(LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT)
                .putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, request);
        // Records the latest dialog before the activity starts, so waitForDialog can wait for a
        // newer one and not pick up one left over from start().
        Dialog before = ShadowDialog.getLatestDialog();
        ActivityController<AddItemActivity> add = Robolectric.buildActivity(AddItemActivity.class, intent).setup();

        Dialog dialog = AppOptionsTest.waitForDialog(add, before);
        List<String> shown = new ArrayList<>();
        LauncherStartTest.texts(dialog.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("Add to home screen"));
        assertTrue(shown.toString(), shown.contains("New note"));
    }
}
