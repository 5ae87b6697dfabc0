/*
 * Exercises the in-app browser under Robolectric by setting List1's static start address, starting
 * it after MainActivity, and then playing the WebView's callbacks by hand: pushing history
 * entries, reporting progress and finishing pages. Checks cover the progress bar, the
 * preference-driven panel and settings, outside intents for other schemes and downloads, back
 * navigation, and the more-dialog and options-menu actions for bookmark, home slots, resume and
 * share, including the toasts they show when they refuse.
 */
package com.taldezo.News;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class List1Test extends AppTest {
    private static final String HOME = "http://news.example.com/";
    private static final String PAGE = "http://news.example.com/article";
    /**
     * The refusal toasts for bookmark, resume and share, compared verbatim against the latest
     * toast.
     */
    private static final String NO_BOOKMARK = "현재 상태 또는 위치를 북마크로 저장할 수 없습니다.";
    private static final String NO_RESUME = "현재 위치는 이어보실 수 없습니다.";
    private static final String NO_SHARE = "현재 상태 또는 위치를 공유할 수 없습니다.";

    private final Context context = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private List1 openList1(String url) {
        // URL1 has to be set before start, because List1 loads it during setup, as the first test
        // checks.
        List1.URL1 = url;
        return start(List1.class, new Intent(context, List1.class));
    }

    private static void progress(int percent) {
        // The chrome client is called directly, since the shadow WebView reports no progress on
        // its own.
        shadowOf(List1.webview).getWebChromeClient().onProgressChanged(List1.webview, percent);
    }

    /** The user reaches {@code url} and the page finishes loading. */
    private static void visit(String url) {
        // A pushed history entry becomes the current URL that getUrl and back navigation use.
        shadowOf(List1.webview).pushEntryToHistory(url);
        progress(100);
        // The page is reported finished only after progress reaches 100, in the order a real load
        // reports them.
        shadowOf(List1.webview).getWebViewClient().onPageFinished(List1.webview, url);
    }

    private static AlertDialog more(List1 list, int item) {
        // The more button opens a list dialog; the item is clicked by position, and the dialog
        // that item opens, if any, is returned.
        list.findViewById(R.id.lb_menu_more).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static Menu optionsMenu(List1 list) {
        // Filling a RoboMenu directly lets the items be checked without showing a menu.
        Menu menu = new RoboMenu(list);
        list.onCreateOptionsMenu(menu);
        return menu;
    }

    private static String toastOf(Runnable action) {
        // Resetting first means a null result shows that no toast was made, rather than an older
        // one being returned.
        ShadowToast.reset();
        action.run();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void loadsUrl1AndShowsProgressBarBelow85() {
        startApp();
        List1 list = openList1(HOME);
        View bar = list.findViewById(R.id.ProgressBar);

        assertEquals(HOME, shadowOf(List1.webview).getLastLoadedUrl());
        progress(40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        progress(84);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // 85 is the first value that hides the bar; 84 still shows it.
        progress(85);
        assertEquals(View.GONE, bar.getVisibility());
        // Only the state after 10 and then 100 is checked, and the bar is hidden then.
        progress(10);
        progress(100);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void panelButtonsAndSettingsWhenTheyAreOn() {
        // With these stored before start, List1 shows the bottom panel, asks for landscape, turns
        // off built-in zoom and automatic images, and consumes volume-down, as checked below.
        prefs().edit().putBoolean("sys_op1", true).putBoolean("dp_op2", true).putBoolean("sys_op6", false)
                .putBoolean("sys_op7", false).putBoolean("sys_op8", true).commit();
        startApp();
        List1 list = openList1(HOME);
        WebSettings settings = List1.webview.getSettings();

        assertEquals(View.VISIBLE, list.findViewById(R.id.bottom_panel).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, list.getRequestedOrientation());
        assertFalse(settings.getBuiltInZoomControls());
        assertFalse(settings.getLoadsImagesAutomatically());
        assertTrue(list.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        // With the panel shown, the options menu has no close item.
        assertNull(optionsMenu(list).findItem(R.id.om_close));

        visit(HOME);
        visit(PAGE);
        // Two visits leave a page to go back to, so lb_menu_left is shown and lb_menu_left_p is
        // hidden.
        assertEquals(View.VISIBLE, list.findViewById(R.id.lb_menu_left).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.lb_menu_left_p).getVisibility());
        list.findViewById(R.id.lb_menu_left).performClick();
        assertEquals(HOME, List1.webview.getUrl());
        list.findViewById(R.id.lb_menu_right).performClick();
        assertEquals(PAGE, List1.webview.getUrl());
        list.findViewById(R.id.lb_menu_refresh).performClick();
        // Refresh causes exactly one reload.
        assertEquals(1, shadowOf(List1.webview).getReloadInvocations());
        list.findViewById(R.id.lb_menu_close).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void optionsMenuAndDefaultSettingsWhenPanelIsOff() {
        startApp();
        List1 list = openList1(HOME);
        WebSettings settings = List1.webview.getSettings();

        // With no preferences stored, each of these checks comes out the opposite way: panel and
        // its line hidden, orientation unspecified, zoom and images on, volume-down not consumed,
        // and the menu has a close item.
        assertEquals(View.GONE, list.findViewById(R.id.bottom_panel).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.bottom_panel_line1).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, list.getRequestedOrientation());
        assertTrue(settings.getBuiltInZoomControls());
        assertTrue(settings.getLoadsImagesAutomatically());
        assertFalse(list.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertNotNull(optionsMenu(list).findItem(R.id.om_close));

        List1.webview.loadUrl(PAGE);
        // om_site loads the start address again even after another page was loaded.
        shadowOf(list).clickMenuItem(R.id.om_site);
        assertEquals(HOME, shadowOf(List1.webview).getLastLoadedUrl());
        shadowOf(list).clickMenuItem(R.id.om_ref);
        assertEquals(1, shadowOf(List1.webview).getReloadInvocations());
        shadowOf(list).clickMenuItem(R.id.om_close);
        assertTrue(list.isFinishing());
    }

    @Test
    public void otherSchemesAndDownloadsGoToTheSystemAndBackWalksHistory() {
        startApp();
        List1 list = openList1(HOME);
        WebViewClient client = shadowOf(List1.webview).getWebViewClient();

        // http and https stay in the WebView by returning false; tel and mailto return true and
        // start ACTION_VIEW with the same URI.
        assertFalse(client.shouldOverrideUrlLoading(List1.webview, "http://news.example.com/a"));
        assertFalse(client.shouldOverrideUrlLoading(List1.webview, "https://news.example.com/b"));
        assertTrue(client.shouldOverrideUrlLoading(List1.webview, "tel:0212345678"));
        Intent tel = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tel.getAction());
        assertEquals(Uri.parse("tel:0212345678"), tel.getData());
        assertTrue(client.shouldOverrideUrlLoading(List1.webview, "mailto:desk@example.com"));
        assertEquals(Uri.parse("mailto:desk@example.com"), shadowOf(list).getNextStartedActivity().getData());

        // A download is handed to the system as ACTION_VIEW carrying the reported MIME type and
        // URL.
        shadowOf(List1.webview).getDownloadListener()
                .onDownloadStart(HOME + "paper.pdf", "agent", "attachment", "application/pdf", 1000);
        Intent download = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("application/pdf", download.getType());
        assertEquals(Uri.parse(HOME + "paper.pdf"), download.getData());

        visit(HOME);
        visit(PAGE);
        // Back first walks the WebView history; only with no history left does it finish the
        // activity.
        list.onBackPressed();
        assertEquals(HOME, List1.webview.getUrl());
        assertFalse(list.isFinishing());
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void bookmarkResumeAndShareRefuseUntilLoadedPast85() {
        prefs().edit().putBoolean("sys_op1", true).commit();
        startApp();
        startTab(0);
        List1 list = openList1(PAGE);

        // Before any progress report, bookmark at item 0, resume at item 2 and share at item 5 all
        // refuse.
        assertEquals(NO_BOOKMARK, toastOf(() -> more(list, 0)));
        assertEquals(NO_RESUME, toastOf(() -> more(list, 2)));
        assertEquals(NO_SHARE, toastOf(() -> more(list, 5)));

        progress(60);
        assertEquals(NO_BOOKMARK, toastOf(() -> more(list, 0)));
        assertEquals(NO_RESUME, toastOf(() -> more(list, 2)));
        assertEquals(NO_SHARE, toastOf(() -> more(list, 5)));
        // The options menu items refuse with the same toasts as the matching more-dialog items.
        assertEquals(NO_BOOKMARK, toastOf(() -> shadowOf(list).clickMenuItem(R.id.om_fav)));
        assertEquals(NO_RESUME, toastOf(() -> shadowOf(list).clickMenuItem(R.id.om_browser)));
        assertEquals(NO_SHARE, toastOf(() -> shadowOf(list).clickMenuItem(R.id.om_share)));

        // Progress 85 with no page finished still leaves bookmark and share refused; every resume
        // attempt here was refused, so sys_resume stays empty.
        progress(85);
        assertEquals(NO_BOOKMARK, toastOf(() -> more(list, 0)));
        assertEquals(NO_SHARE, toastOf(() -> more(list, 5)));
        assertEquals(NO_BOOKMARK, toastOf(() -> shadowOf(list).clickMenuItem(R.id.om_fav)));
        assertEquals(NO_SHARE, toastOf(() -> shadowOf(list).clickMenuItem(R.id.om_share)));
        assertEquals("", prefs().getString("sys_resume", ""));
    }

    @Test
    public void bookmarkSavedFromMoreDialogAndMenuIsListedInFav() {
        prefs().edit().putBoolean("sys_op1", true).commit();
        startApp();
        startTab(0);
        List1 list = openList1(PAGE);
        // Reporting a finished page lets the actions below succeed.
        visit(PAGE);

        AlertDialog ask = more(list, 0);
        ((EditText) shadowOf(ask).getView()).setText("  ");
        assertEquals("저장이 취소 되었습니다.", toastOf(() -> press(ask, DialogInterface.BUTTON_POSITIVE)));
        AlertDialog save = more(list, 0);
        ((EditText) shadowOf(save).getView()).setText("오늘 기사");
        assertEquals("저장이 완료 되었습니다.", toastOf(() -> press(save, DialogInterface.BUTTON_POSITIVE)));
        shadowOf(list).clickMenuItem(R.id.om_fav);
        AlertDialog menuSave = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(menuSave).getView()).setText("메뉴 기사");
        press(menuSave, DialogInterface.BUTTON_POSITIVE);

        // A new Fav lists both saves in insertion order, the first carrying the page address.
        Fav fav = (Fav) startTab(0);
        ListView rows = fav.getListView();
        assertEquals(2, rows.getAdapter().getCount());
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("오늘 기사", ((TextView) first.findViewById(R.id.korText)).getText().toString());
        assertEquals(PAGE, ((TextView) first.findViewById(R.id.engText)).getText().toString());
        View second = rows.getAdapter().getView(1, null, rows);
        assertEquals("메뉴 기사", ((TextView) second.findViewById(R.id.korText)).getText().toString());
    }

    @Test
    public void homeSlotsGoHomeOutsideShareAndResumeAfterLoad() {
        prefs().edit().putBoolean("sys_op1", true).commit();
        startApp();
        List1 list = openList1(PAGE);
        visit(PAGE);

        // Each save from item 1 fills the next numbered home slot with the title and the page
        // address, as the checks below show.
        for (String title : new String[] {"홈 기사", "둘째 기사"}) {
            AlertDialog slot = more(list, 1);
            ((EditText) shadowOf(slot).getView().findViewById(R.id.add_text1)).setText(title);
            press(slot, DialogInterface.BUTTON_POSITIVE);
        }
        assertEquals("홈 기사", prefs().getString("tab1_list1_add1_1", ""));
        assertEquals(PAGE, prefs().getString("tab1_list1_add1_2", ""));
        assertEquals("둘째 기사", prefs().getString("tab1_list1_add2_1", ""));

        // Item 3 loads the start address again after another page was loaded.
        List1.webview.loadUrl("http://other.example.com/");
        more(list, 3);
        assertEquals(PAGE, shadowOf(List1.webview).getLastLoadedUrl());

        // Item 4 sends the page outside the app with ACTION_VIEW.
        more(list, 4);
        Intent outside = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(Uri.parse(PAGE), outside.getData());

        // In the share dialog the positive button copies the address and the negative one sends it
        // through a chooser.
        press(more(list, 5), DialogInterface.BUTTON_POSITIVE);
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(PAGE, clip.getPrimaryClip().getItemAt(0).getText().toString());
        press(more(list, 5), DialogInterface.BUTTON_NEGATIVE);
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(PAGE));

        // Item 2 stores the page as sys_resume; a restarted MainActivity then starts List1, and
        // starting it from that intent loads the page.
        assertEquals("이어보기가 저장되었습니다.", toastOf(() -> more(list, 2)));
        assertEquals(PAGE, prefs().getString("sys_resume", ""));
        MainActivity restarted = startApp();
        Intent resumed = shadowOf(restarted).getNextStartedActivity();
        assertEquals(List1.class.getName(), resumed.getComponent().getClassName());
        start(List1.class, resumed);
        assertEquals(PAGE, shadowOf(List1.webview).getLastLoadedUrl());
    }
}
