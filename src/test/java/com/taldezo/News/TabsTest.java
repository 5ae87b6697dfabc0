/*
 * Exercises the four content tabs through their list views. Tab1's home list holds bookmark slots
 * stored as tab1_list1_add<n>_1 for the title and _2 for the address, with n from 1 to 20,
 * followed by the chosen papers, the add row and fixed rows. Helpers add, edit and delete slots
 * through the AlertDialogs the list opens, and check where a click leads: List1 with URL1 set, or
 * an outside ACTION_VIEW intent. Other tests check section buttons that show one panel at a time,
 * the header WebView's network fallback, per-row browser buttons, and how header rows are styled
 * and reused.
 */
package com.taldezo.News;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class TabsTest extends AppTest {
    private static final String ADD_ROW = "초기화면 북마크 추가 +";
    private static final String OFFLINE = "file:///android_asset/offline.html";

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * An unset part reads as "", so empty and missing slots look the same; for example, slot(3, 2)
     * reads tab1_list1_add3_2.
     */
    private static String slot(int n, int part) {
        return prefs().getString("tab1_list1_add" + n + "_" + part, "");
    }

    /**
     * The header WebView is inside the view for position 0 of the home list, so it is taken from a
     * freshly built row 0.
     */
    private static WebView adView(Activity tab1) {
        ListView home = list(tab1, R.id.con_listview);
        return home.getAdapter().getView(0, null, home).findViewById(R.id.webview_add);
    }

    /**
     * Each call removes one intent from the queue, so two calls in a row check two separate
     * launches.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpensList1(String url) {
        assertEquals(List1.class.getName(), nextStarted().getComponent().getClassName());
        // The address is checked on the static List1.URL1 field.
        assertEquals(url, List1.URL1);
    }

    private static void assertOpensOutside(String url) {
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    private static ListView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Builds a new row view on every call, since null is passed as the view to reuse.
     */
    private static View rowView(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static String title(ListView list, int position) {
        return ((TextView) rowView(list, position).findViewById(R.id.dataItem01)).getText().toString();
    }

    /**
     * Only IconTextItem rows are compared, so the header row is skipped; the test fails when no
     * row has the title.
     */
    private static int position(ListView list, String title) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof IconTextItem && title.equals(((IconTextItem) item).getData(0))) {
                return i;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static void click(ListView list, int position) {
        // The position is also passed as the row id.
        list.performItemClick(rowView(list, position), position, position);
    }

    private static void press(int button) {
        // Acts on the most recent AlertDialog, so presses must follow the order in which the
        // dialogs open.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    private static void fillAndSave(String title, String url) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.add_text1)).setText(title);
        ((EditText) dialog.findViewById(R.id.add_text2)).setText(url);
        press(DialogInterface.BUTTON_POSITIVE);
    }

    private static void addSlot(Activity tab1, String title, String url) {
        ListView home = list(tab1, R.id.con_listview);
        // Looks up the add row by its title because its position moves as slot and paper rows are
        // added.
        click(home, position(home, ADD_ROW));
        fillAndSave(title, url);
    }

    private static boolean longPress(ListView list, int position) {
        // Calls the listener directly to get its return value: true when the row handled the long
        // press.
        return list.getOnItemLongClickListener().onItemLongClick(list, rowView(list, position), position, position);
    }

    private static void assertOnlyPanelShown(Activity activity, int[] buttons, int[] panels) {
        for (int b = 0; b < buttons.length; b++) {
            activity.findViewById(buttons[b]).performClick();
            for (int p = 0; p < panels.length; p++) {
                // After button b is clicked, panel b must be VISIBLE and every other panel GONE;
                // for example, clicking the second of three buttons leaves panels 0 and 2 GONE.
                assertEquals(p == b ? View.VISIBLE : View.GONE, activity.findViewById(panels[p]).getVisibility());
            }
        }
    }

    @Test
    public void homeListShowsSlotsPapersAndFixedRowsAndOpensLinksBySysOp3() {
        // tab1_dp0 adds one paper row to the home list.
        prefs().edit().putBoolean("tab1_dp0", true).commit();
        startApp();
        addSlot(startTab(1), "My news", "http://my.example/");

        ListView home = list(startTab(1), R.id.con_listview);
        // Six rows: the header at 0, one slot, one paper, the add row and two fixed rows.
        assertEquals(6, home.getCount());
        // Slot titles are shown with a "+ " prefix.
        assertEquals("+ My news", title(home, 1));
        assertEquals("경향신문", title(home, 2));
        assertEquals(ADD_ROW, title(home, 3));
        assertEquals("잘사용 하는 법", title(home, 4));
        assertEquals("신문 숨김/보임", title(home, 5));

        click(home, 1);
        assertOpensList1("http://my.example/");
        click(home, 2);
        assertOpensList1("http://m.khan.co.kr/");

        prefs().edit().putBoolean("sys_op3", true).commit();
        ListView outside = list(startTab(1), R.id.con_listview);
        // The same paper row now opens outside because sys_op3 was switched on after the start.
        click(outside, 2);
        assertOpensOutside("http://m.khan.co.kr/");
    }

    @Test
    public void addSavesIntoFirstEmptySlotAndCancelsEmptyFields() {
        // Slot 2 is pre-filled, so the adds must skip it: the first goes into slot 1 and the next
        // into slot 3.
        prefs().edit().putString("tab1_list1_add2_1", "Two").putString("tab1_list1_add2_2", "http://two.example/").commit();
        startApp();
        Activity tab1 = startTab(1);

        addSlot(tab1, "One", "http://one.example/");
        assertEquals("One", slot(1, 1));
        assertEquals("http://one.example/", slot(1, 2));
        addSlot(tab1, "Three", "http://three.example/");
        assertEquals("Three", slot(3, 1));
        assertEquals("http://three.example/", slot(3, 2));
        assertEquals("Two", slot(2, 1));

        String[][] empty = { { "", "http://x.example/" }, { "X", "" }, { "X", "http://" } };
        for (String[] fields : empty) {
            addSlot(tab1, fields[0], fields[1]);
            assertEquals("저장이 취소 되었습니다.", ShadowToast.getTextOfLatestToast());
        }
        assertEquals("", slot(4, 1));
    }

    @Test
    public void addWithAllTwentySlotsFullSaysTheLimit() {
        SharedPreferences.Editor editor = prefs().edit();
        // All 20 slots are filled, so no slot is free.
        for (int n = 1; n <= 20; n++) {
            editor.putString("tab1_list1_add" + n + "_1", "T" + n).putString("tab1_list1_add" + n + "_2", "http://t" + n + ".example/");
        }
        editor.commit();
        startApp();

        addSlot(startTab(1), "New", "http://new.example/");

        assertEquals("최대 추가 가능한 리스트는 20개 입니다.", ShadowToast.getTextOfLatestToast());
        // The refused add overwrites none of the existing slots.
        for (int n = 1; n <= 20; n++) {
            assertEquals("T" + n, slot(n, 1));
        }
    }

    @Test
    public void longPressOnSlotRowEditsOrDeletesThatSlot() {
        // Slots 1 and 3 are filled and slot 2 is empty; the list shows only filled slots, so slot
        // 3 sits at row 2.
        prefs().edit()
                .putString("tab1_list1_add1_1", "One").putString("tab1_list1_add1_2", "http://one.example/")
                .putString("tab1_list1_add3_1", "Three").putString("tab1_list1_add3_2", "http://three.example/")
                .commit();
        startApp();
        ListView home = list(startTab(1), R.id.con_listview);
        assertEquals("+ Three", title(home, 2));

        assertTrue(longPress(home, 2));
        // The long press opens a choice dialog whose positive button leads to an edit form filled
        // in from the slot.
        press(DialogInterface.BUTTON_POSITIVE);
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Three", ((EditText) edit.findViewById(R.id.add_text1)).getText().toString());
        assertEquals("http://three.example/", ((EditText) edit.findViewById(R.id.add_text2)).getText().toString());
        fillAndSave("Third", "http://third.example/");
        assertEquals("Third", slot(3, 1));
        assertEquals("http://third.example/", slot(3, 2));

        longPress(home, 2);
        press(DialogInterface.BUTTON_POSITIVE);
        // An empty title in the edit form cancels the change with a toast and keeps the old title.
        fillAndSave("", "http://third.example/");
        assertTrue(ShadowToast.showedToast("수정이 취소 되었습니다."));
        assertEquals("Third", slot(3, 1));

        longPress(home, 2);
        // Negative picks delete, and the confirmation's positive button clears both parts of slot
        // 3 while slot 1 stays.
        press(DialogInterface.BUTTON_NEGATIVE);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("", slot(3, 1));
        assertEquals("", slot(3, 2));
        assertEquals("One", slot(1, 1));

        // Fixed rows refuse the long press.
        assertFalse(longPress(home, position(home, "잘사용 하는 법")));
    }

    @Test
    public void tab1SectionButtonsShowOneListAndShortcutsOpenTheirPages() {
        startApp();
        Activity tab1 = startTab(1);

        assertOnlyPanelShown(tab1, new int[] { R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5 },
                new int[] { R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5 });

        ListView economy = list(tab1, R.id.con_listview2);
        click(economy, 1);
        assertOpensList1("http://m.mk.co.kr/");

        // mainTop1 opens its page in List1, and mainTop5 opens Setup.
        tab1.findViewById(R.id.mainTop1).performClick();
        assertOpensList1("http://m.naver.com");
        tab1.findViewById(R.id.mainTop5).performClick();
        assertEquals(Setup.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void headerWebViewLoadsRemotePageOnlyWithNetworkAndSendsLinksOutside() {
        startApp();
        // With the default network state, the header loads the remote page.
        assertEquals("https://app.newsportal.example/allnews/news-ad.html", shadowOf(adView(startTab(1))).getLastLoadedUrl());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both Wi-Fi and mobile are marked down before Tab1's list is fetched again.
        shadowOf(cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        shadowOf(cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        WebView offline = adView(startTab(1));
        assertEquals(OFFLINE, shadowOf(offline).getLastLoadedUrl());

        // Any other address is sent to an outside view and reported as handled, while the offline
        // page itself stays in the WebView.
        assertTrue(shadowOf(offline).getWebViewClient().shouldOverrideUrlLoading(offline, "http://ad.example/"));
        assertOpensOutside("http://ad.example/");
        assertFalse(shadowOf(offline).getWebViewClient().shouldOverrideUrlLoading(offline, OFFLINE));
    }

    @Test
    public void tab2SectionsAndRows() {
        startApp();
        Activity tab2 = startTab(2);
        assertEquals("교차로", title(list(tab2, R.id.con_listview), 0));
        assertOnlyPanelShown(tab2, new int[] { R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4 },
                new int[] { R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4 });

        ListView itMedical = list(tab2, R.id.con_listview2);
        click(itMedical, 1);
        assertOpensList1("http://m.dailysecu.com/");
        // A header row has no address: with sys_op3 on, no app takes it and the tab stays.
        prefs().edit().putBoolean("sys_op3", true).commit();
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so the test also shows the click on the header row is
        // survived.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(itMedical, 0);
        assertFalse(tab2.isFinishing());
    }

    @Test
    public void tab3SectionsAndRowsWithGsndAlwaysOutside() {
        startApp();
        Activity tab3 = startTab(3);
        // Three section buttons map to three panels here.
        assertOnlyPanelShown(tab3, new int[] { R.id.btn1, R.id.btn2, R.id.btn3 }, new int[] { R.id.tab1, R.id.tab2, R.id.tab3 });

        ListView local = list(tab3, R.id.con_listview2);
        assertEquals("경기신문", title(local, 0));
        click(local, 0);
        assertOpensList1("http://m.kgnews.co.kr/");

        ListView offices = list(tab3, R.id.con_listview3);
        click(offices, 0);
        assertOpensList1("https://www.pps.go.kr/");
        // No bundled row has a gsnd.net address now: one added to the list's adapter checks the rule.
        ((IconTextListAdapter) offices.getAdapter()).addItem(new IconTextItem(null, "경남", "http://m.gsnd.net/", "0"));
        // The added item is last in the adapter; its gsnd.net address opens outside although
        // sys_op3 is never set in this test.
        click(offices, offices.getAdapter().getCount() - 1);
        assertOpensOutside("http://m.gsnd.net/");
    }

    @Test
    public void tab4SectionsAndRows() {
        startApp();
        Activity tab4 = startTab(4);
        assertOnlyPanelShown(tab4, new int[] { R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4 },
                new int[] { R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4 });

        ListView community = list(tab4, R.id.con_listview2);
        assertEquals("인벤", title(community, 0));
        click(community, 0);
        assertOpensList1("http://m.inven.co.kr/");
    }

    @Test
    public void browserButtonOpensRowAddressOnNewAndRecycledRows() {
        startApp();
        ListView itMedical = list(startTab(2), R.id.con_listview2);

        rowView(itMedical, 1).findViewById(R.id.sBrowserButton).performClick();
        assertOpensOutside("http://m.dailysecu.com/");

        // Row 1's view is passed in for reuse as row 2, and the button must then open row 2's
        // address, not row 1's.
        View recycled = itMedical.getAdapter().getView(2, rowView(itMedical, 1), itMedical);
        recycled.findViewById(R.id.sBrowserButton).performClick();
        assertOpensOutside("http://m.betanews.net/");
    }

    @Test
    public void headerRowsAreBoldOrangeWithoutIconAndButtonUntilRecycled() {
        startApp();
        ListView itMedical = list(startTab(2), R.id.con_listview2);

        View header = null;
        // Two header rows are checked: the one at position 0 and the medical section title.
        for (int position : new int[] { 0, position(itMedical, "< 의료 >") }) {
            header = rowView(itMedical, position);
            TextView text = header.findViewById(R.id.dataItem01);
            assertEquals(Typeface.BOLD, text.getTypeface().getStyle());
            assertEquals(Color.parseColor("#cc6600"), text.getCurrentTextColor());
            assertEquals(View.GONE, header.findViewById(R.id.iconItem).getVisibility());
            assertEquals(View.GONE, header.findViewById(R.id.sBrowserButton).getVisibility());
        }

        // A header view reused for a normal row must get back the normal style, the colour, the
        // icon and the button.
        View row = itMedical.getAdapter().getView(1, header, itMedical);
        TextView text = row.findViewById(R.id.dataItem01);
        assertEquals("데일리시큐", text.getText().toString());
        assertEquals(Typeface.NORMAL, text.getTypeface().getStyle());
        assertEquals(Color.parseColor("#424242"), text.getCurrentTextColor());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iconItem).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.sBrowserButton).getVisibility());
    }
}
