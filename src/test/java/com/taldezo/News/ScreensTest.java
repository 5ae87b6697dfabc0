/*
 * Checks single screens one at a time: AddDialog's form, the Setup preference list and the sys_op3
 * switch that Tab1 honours, Intro's day stamp, Intro's WebView choosing a remote notice or the
 * offline asset, and Grant's handling of the storage permission. Grant is built through a kept
 * ActivityController so that tests can pause and resume it, and an @After step destroys it if a
 * test left it alive. appGrant and appTime are read from the private preferences file named after
 * the package, not from the default preferences.
 */
package com.taldezo.News;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class ScreensTest extends AppTest {
    /**
     * Toast text expected when the permission is still missing after the button was pressed.
     */
    private static final String REFUSED = "앱 사용을 위해, 필수 권한의 동의가 필요합니다.";
    /**
     * Bundled page used as the fallback when there is no network or a load error.
     */
    private static final String OFFLINE = "file:///android_asset/offline.html";
    /**
     * Kept so that destroyGrant can finish the lifecycle; it stays null in tests that never call
     * startGrant.
     */
    private ActivityController<Grant> grant;

    /**
     * A separate file from the default preferences; the Intro and Grant state checked here lives
     * in it.
     */
    private static SharedPreferences appPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.taldezo.News", Activity.MODE_PRIVATE);
    }

    /**
     * Pattern "D" gives the day of the year, 1 to 366; for example, 1 February formats as 32, so
     * appTime identifies a day only within one year.
     */
    private static int today() {
        return Integer.parseInt(new SimpleDateFormat("D").format(new Date()));
    }

    private Grant startGrant() {
        // setup runs the activity through create, start and resume, so Grant's resume-time checks
        // have already run once here.
        grant = Robolectric.buildActivity(Grant.class, new Intent()).setup();
        return grant.get();
    }

    @After
    public void destroyGrant() {
        // Skips teardown when the activity is already destroyed, so the controller is not driven
        // through destroy a second time.
        if (grant != null && !grant.get().isDestroyed()) {
            grant.pause().stop().destroy();
        }
    }

    @Test
    public void addDialogShowsTheAddFormAndOkClosesIt() {
        // The dialog is built on the started MainActivity as its context.
        AddDialog dialog = new AddDialog(startApp());
        dialog.show();
        assertTrue(dialog.findViewById(R.id.add_text1) instanceof EditText);
        assertTrue(dialog.findViewById(R.id.add_text2) instanceof EditText);

        dialog.findViewById(R.id.OkButton).performClick();
        idle();

        assertFalse(dialog.isShowing());
    }

    @Test
    public void setupListsTheSettingsAndStoresWhatTab1Reads() {
        Setup setup = start(Setup.class, new Intent());
        // Each listed key must be a preference on the screen, while category_tab1 must be absent,
        // as the next line checks.
        for (String key : new String[] { "sys_op1", "sys_op3", "sys_op6", "sys_op7", "sys_op8", "dp_op1", "dp_op2" }) {
            assertNotNull(key, setup.findPreference(key));
        }
        assertNull(setup.findPreference("category_tab1"));

        CheckBoxPreference op3 = (CheckBoxPreference) setup.findPreference("sys_op3");
        ListView list = setup.getListView();
        // Finds the row whose adapter item is the sys_op3 preference and clicks it by position;
        // clicking a checkbox preference toggles it and writes the value to the default
        // preferences.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == op3) {
                list.performItemClick(null, i, i);
                break;
            }
        }
        assertTrue(PreferenceManager.getDefaultSharedPreferences(setup).getBoolean("sys_op3", false));

        startApp();
        Activity tab1 = startTab(1);
        ListView rows = tab1.findViewById(R.id.con_listview);
        // With sys_op3 now on, this Tab1 row must start an outside ACTION_VIEW intent.
        rows.performItemClick(null, 2, 2);
        assertEquals(Intent.ACTION_VIEW, shadowOf(tab1).getNextStartedActivity().getAction());
    }

    @Test
    public void introOkWithItsBoxCheckedStoresTodayAndCloses() {
        Intro intro = start(Intro.class, new Intent());
        // The box starts checked, so a plain OK stores the day.
        assertTrue(((CheckBox) intro.findViewById(R.id.intro_cb1)).isChecked());

        intro.findViewById(R.id.intro_ok).performClick();

        // The default of 0 is never a day of the year, so a missing appTime fails this check.
        assertEquals(today(), appPrefs().getInt("appTime", 0));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void introUncheckedStoresNothingAndBackStoresToday() {
        Intro unchecked = start(Intro.class, new Intent());
        ((CheckBox) unchecked.findViewById(R.id.intro_cb1)).setChecked(false);
        unchecked.findViewById(R.id.intro_ok).performClick();
        assertTrue(unchecked.isFinishing());
        // An unchecked OK finishes without writing appTime at all.
        assertFalse(appPrefs().contains("appTime"));

        Intro back = start(Intro.class, new Intent());
        // true means Intro handled the back key itself; it finishes and stores the day just as a
        // checked OK does.
        assertTrue(back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(back.isFinishing());
        assertEquals(today(), appPrefs().getInt("appTime", 0));
    }

    @Test
    public void introShowsTheRemoteNoticeOnANetworkAndTheOfflinePageWithoutOrOnError() {
        WebView online = start(Intro.class, new Intent()).findViewById(R.id.webview_intro);
        assertEquals("http://app.newsportal.example/allnews/noti.html", shadowOf(online).getLastLoadedUrl());
        // A load error reported to the WebView client switches the view to the bundled offline
        // page.
        shadowOf(online).getWebViewClient().onReceivedError(online, -2, "offline", "http://app.newsportal.example/");
        assertEquals(OFFLINE, shadowOf(online).getLastLoadedUrl());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the mobile network reported disconnected, the next Intro loads the offline page
        // directly instead of the remote notice.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        WebView offline = start(Intro.class, new Intent()).findViewById(R.id.webview_intro);
        assertEquals(OFFLINE, shadowOf(offline).getLastLoadedUrl());
    }

    @Test
    public void grantStoresAppGrantAndClosesOnceThePermissionIsGranted() {
        Grant screen = startGrant();
        assertFalse(screen.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission is granted while Grant is running, and the pause and resume cycle is what
        // lets Grant see it, store appGrant and finish.
        grant.pause().resume();

        assertTrue(appPrefs().getBoolean("appGrant", false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void grantRefusedShowsItsToastOnceAfterAPressAndBackLeaves() {
        Grant screen = startGrant();
        screen.findViewById(R.id.btn1).performClick();
        // After a press, the first resume shows the refusal toast once; a second resume shows no
        // new toast, as the count of 1 proves.
        grant.pause().resume();
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        grant.pause().resume();
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(appPrefs().contains("appGrant"));
        assertFalse(screen.isFinishing());

        // Back is the way out while the permission is missing.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void grantAsksForThePermissionOnAndroid6AndStoresNothingUntilItIsGranted() {
        Grant screen = startGrant();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to M, Android 6, so the press takes the runtime permission request path;
        // the finally block restores the real level so that other tests are unaffected.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        try {
            screen.findViewById(R.id.btn1).performClick();
            grant.pause().resume();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // A request was made, but nothing is stored and the screen stays open until the permission
        // is granted.
        assertNotNull(shadowOf(screen).getLastRequestedPermission());
        assertFalse(appPrefs().contains("appGrant"));
        assertFalse(screen.isFinishing());
    }
}
