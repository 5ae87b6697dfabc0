/*
 * Drives MainActivity through the shared test base. A fresh start puts five tab activities in
 * place with Tab1 in view and launches Grant and Intro. A start after both screens were passed
 * goes only to the saved resume address in List1. Other cases pick papers in Tab1's list dialog
 * and read them back from Tab1's rows, and press back to reach ExitDialog, whose OK finishes the
 * activity and whose cancel does not. The tests check results by reading the default preferences
 * directly.
 */
package com.taldezo.News;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTest {

    /**
     * Tests write keys such as sys_resume here before starting the app, and read tab1_dp keys back
     * afterwards.
     */
    private static SharedPreferences defaults() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startOpensFiveTabsWithTab1InViewAndAsksGrantAndIntro() {
        MainActivity main = startApp();

        assertEquals(1, MainActivity.tabHost.getCurrentTab());
        assertTrue(startTab(0) instanceof Fav);
        assertTrue(startTab(1) instanceof Tab1);
        assertTrue(startTab(2) instanceof Tab2);
        assertTrue(startTab(3) instanceof Tab3);
        assertTrue(startTab(4) instanceof Tab4);

        // getNextStartedActivity gives the latest first.
        assertEquals(Intro.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Intro came off first, so Grant is the earlier launch; the null that follows proves
        // exactly two activities were started.
        assertEquals(Grant.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void startAfterGrantAndIntroWerePassedTodayOpensOnlyTheSavedResumePoint() {
        // With the storage permission granted up front, Grant finishes at once, and Intro's OK
        // with its box checked by default stores today's day, so the next start skips both
        // screens.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(start(Grant.class, new Intent()).isFinishing());
        start(Intro.class, new Intent()).findViewById(R.id.intro_ok).performClick();
        String resume = "http://m.news.example/resume";
        // commit writes synchronously, so the value is already stored when startApp runs.
        defaults().edit().putString("sys_resume", resume).commit();

        MainActivity main = startApp();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(List1.class.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());
        // The resume point is used once: List1.URL1 carries it, and the preference is then blank
        // rather than removed, so the null default of getString is not returned.
        assertEquals(resume, List1.URL1);
        assertEquals("", defaults().getString("sys_resume", null));
    }

    @Test
    public void tab1ListDialogSavesTheCheckedPapersAndTab1ShowsThem() {
        startApp();
        MainActivity.Tab1ListDialog(startTab(1));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Items are clicked by their index in the dialog's multi-choice list, and OK stores the
        // choices under tab1_dp keys.
        shadowOf(dialog).clickOnItem(1);
        shadowOf(dialog).clickOnItem(3);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle is called so work posted by the button click has run before the preferences and
        // rows are read.
        idle();

        assertTrue(defaults().getBoolean("tab1_dp0", false));
        assertTrue(defaults().getBoolean("tab1_dp1", false));
        // Row 0 holds the list's header view, so the chosen papers start at row 1 and the
        // add-bookmark row follows them.
        ListAdapter rows = ((ListView) startTab(1).findViewById(R.id.con_listview)).getAdapter();
        assertEquals("경향신문", ((IconTextItem) rows.getItem(1)).getData(0));
        assertEquals("네이버 뉴스", ((IconTextItem) rows.getItem(2)).getData(0));
        assertEquals("초기화면 북마크 추가 +", ((IconTextItem) rows.getItem(3)).getData(0));
    }

    @Test
    public void backOnATabAsksWithExitDialogWhoseOkClosesTheApp() {
        MainActivity main = startApp();
        // Back on the tab host does not finish the activity at once; it shows ExitDialog first.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog && exit.isShowing());

        exit.findViewById(R.id.OkButton).performClick();
        idle();

        assertFalse(exit.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitDialogCancelledWithBackLeavesTheAppRunning() {
        MainActivity main = startApp();
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();

        // cancel stands for the back key on the dialog: it dismisses without the OK path, so the
        // activity keeps running.
        exit.cancel();
        idle();

        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
    }
}
