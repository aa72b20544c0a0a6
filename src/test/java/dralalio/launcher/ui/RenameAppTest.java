/*
 * Opens the options of the installed app "Notes" on the home screen, taps its title to get the
 * rename dialog, types "Memo" and sends the keyboard's done action. It then checks that the dialog
 * closed, that the home shows "Memo", and that AppDao2, looked up by the app's component id, holds
 * "Memo" as the label.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.launcher.AppDao2;
import app.launcher.AppList;

import dralalio.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Tapping the app's name at the top of its options opens the rename dialog, a text field with the name; the
 * keyboard's done stores the new name as the app's label, which the app list then shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RenameAppTest {

    @Test
    public void theOptionsTitleRenamesTheApp() throws Exception {
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        // The component id is kept so the stored label can be read back after the rename.
        int notes = LauncherStartTest.installedApp(KoinJavaComponent.get(AppList.class), "Notes").componentKey.id;
        Dialog options = AppOptionsTest.openOptions(controller, "Notes");
        ApplyIconPackTest.click(options, "Notes");

        Dialog rename = AppOptionsTest.waitForDialog(controller, options);
        EditText field = rename.findViewById(R.id.input_edit_text);
        // The field may not be in the dialog yet; each round reads the screen's texts and sleeps
        // 100 ms, for up to 50 rounds.
        for (int i = 0; i < 50 && field == null; i++) {
            LauncherStartTest.texts(controller);
            Thread.sleep(100);
            field = rename.findViewById(R.id.input_edit_text);
        }
        assertNotNull(field);
        field.setText("Memo");
        // The done action alone, with no button click, has to store the name and close the dialog.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(rename.isShowing());
        AppDao2 apps = KoinJavaComponent.get(AppDao2.class);
        assertTrue(LauncherStartTest.waitForTexts(controller, "Memo").contains("Memo"));
        // The DAO lookup runs inside CustomIconResetTest.onWorker, which hands its result back to
        // the test.
        assertEquals("Memo", CustomIconResetTest.onWorker(() -> apps.invoke(notes).label));
    }
}
