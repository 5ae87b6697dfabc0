/*
 * Drives the bookmark tab's activity under Robolectric through its buttons, row views and dialogs,
 * then checks the list, toasts, stored preferences, clipboard and started intents. Each test
 * starts MainActivity first so the tab host and preferences exist, then takes Fav from tab 0. The
 * row helpers rebuild views straight from the adapter, so checks read what the adapter holds; the
 * long-press test instead dispatches touch events to a row actually laid out.
 */
package com.taldezo.News;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.taldezo.News.data.DatabaseCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class FavTest extends AppTest {
    /**
     * The application context reaches the same default preferences the app reads and writes.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static AlertDialog latest() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * idle runs what the click posted to the main looper, such as the dialog button's handler,
     * before the caller reads any result.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    private static void fill(AlertDialog dialog, String title, String address) {
        // The add and edit dialogs share this custom view holding both fields; the positive button
        // then saves them.
        View form = shadowOf(dialog).getView();
        ((EditText) form.findViewById(R.id.add_text1)).setText(title);
        ((EditText) form.findViewById(R.id.add_text2)).setText(address);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    private static void add(Fav fav, String title, String address) {
        // latest() is read after the click, so it returns the dialog this click opened.
        fav.findViewById(R.id.fav_add).performClick();
        fill(latest(), title, address);
    }

    private static View row(Fav fav, int position) {
        ListView list = fav.getListView();
        // A null convertView makes the adapter inflate a new row on every call, bound to that
        // position.
        return list.getAdapter().getView(position, null, list);
    }

    private static List<String> titles(Fav fav) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < fav.getListView().getCount(); i++) {
            titles.add(((TextView) row(fav, i).findViewById(R.id.korText)).getText().toString());
        }
        return titles;
    }

    private static String address(Fav fav, int position) {
        return ((TextView) row(fav, position).findViewById(R.id.engText)).getText().toString();
    }

    private static int noMore(Fav fav) {
        // Visibility of the empty-list message: VISIBLE with no rows and GONE otherwise, as the
        // tests below check.
        return fav.findViewById(R.id.nomore).getVisibility();
    }

    @Test
    public void addListsTheBookmarkAndAnEmptyTitleCancels() {
        startApp();
        Fav fav = (Fav) startTab(0);
        assertEquals(View.VISIBLE, noMore(fav));

        add(fav, "뉴스", "http://news.example.com/");
        assertEquals(Arrays.asList("뉴스"), titles(fav));
        assertEquals("http://news.example.com/", address(fav, 0));
        assertEquals(View.GONE, noMore(fav));

        // A title of only spaces counts as empty, so the save is cancelled with a toast and the
        // list keeps its one row.
        add(fav, "  ", "http://empty.example.com/");
        assertEquals("저장이 취소 되었습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("뉴스"), titles(fav));
    }

    @Test
    public void longPressEditsTitleOrAddressAndDeleteRemovesThatOne() {
        startApp();
        Fav fav = (Fav) startTab(0);
        add(fav, "하나", "http://one.example.com/");
        add(fav, "둘", "http://two.example.com/");

        // Long-pressing the title opens the edit dialog for that row; the address is passed
        // unchanged so only the title differs.
        row(fav, 0).findViewById(R.id.korText).performLongClick();
        fill(latest(), "첫째", "http://one.example.com/");
        assertEquals("수정이 완료 되었습니다.", ShadowToast.getTextOfLatestToast());
        row(fav, 1).findViewById(R.id.engText).performLongClick();
        fill(latest(), "둘", "http://second.example.com/");
        assertEquals(Arrays.asList("첫째", "둘"), titles(fav));
        assertEquals("http://second.example.com/", address(fav, 1));

        // Position 0 now holds the renamed first row; confirming removes it and leaves the other.
        row(fav, 0).findViewById(R.id.deleteImage).performClick();
        press(latest(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("둘"), titles(fav));
    }

    @Test
    public void deleteAllEmptiesTheListAndSaysSoWhenThereIsNothing() {
        startApp();
        Fav fav = (Fav) startTab(0);
        // With no bookmarks, confirming delete-all only shows a toast.
        fav.findViewById(R.id.fav_delete).performClick();
        press(latest(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("삭제할 북마크가 없습니다.", ShadowToast.getTextOfLatestToast());

        add(fav, "하나", "http://one.example.com/");
        add(fav, "둘", "http://two.example.com/");
        fav.findViewById(R.id.fav_delete).performClick();
        press(latest(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, fav.getListView().getCount());
        assertEquals(View.VISIBLE, noMore(fav));
    }

    @Test
    public void eachSortOrderIsStoredAndKeptAfterRestart() {
        startApp();
        MainActivity.tabHost.setCurrentTab(0);
        Intent tab = shadowOf(shadowOf(MainActivity.tabHost).getCurrentTabSpec()).getContentAsIntent();
        // Built here rather than through start() so it can be destroyed inside the test, before
        // the restart check at the end.
        ActivityController<Fav> first = Robolectric.buildActivity(Fav.class, tab).setup();
        try {
            Fav fav = first.get();
            add(fav, "b", "http://a.example.com/");
            add(fav, "c", "http://c.example.com/");
            add(fav, "a", "http://b.example.com/");
            // Each row is the stored sys_fav value followed by the expected titles; titles b, c, a
            // were added with addresses a, c, b, so 0 is insertion order, 1 newest first, 2 and 3
            // title up and down, 4 and 5 address up and down; for example order 4 sorts addresses
            // a, b, c, giving titles b, a, c.
            String[][] expected = {
                {"", "b", "c", "a"}, {"1", "a", "c", "b"}, {"2", "a", "b", "c"},
                {"3", "c", "b", "a"}, {"4", "b", "a", "c"}, {"5", "c", "a", "b"}};
            // The sequence ends on 3 after 0, so the order kept for the restart is title
            // descending rather than the default.
            for (int order : new int[] {5, 4, 3, 2, 1, 0, 3}) {
                fav.findViewById(R.id.fav_sort).performClick();
                // The sort entry's position equals its stored code for orders 1 to 5; position 0
                // stores an empty string.
                shadowOf(latest()).clickOnItem(order);
                idle();
                assertEquals(expected[order][0], prefs().getString("sys_fav", null));
                assertEquals(Arrays.asList(expected[order]).subList(1, 4), titles(fav));
            }
        } finally {
            first.pause().stop().destroy();
        }
        // A fresh Fav, with the first one destroyed, reads stored order 3 and lists titles
        // descending.
        assertEquals(Arrays.asList("c", "b", "a"), titles((Fav) startTab(0)));
    }

    @Test
    public void goToShortcutsAndRowActionsOpenTheirPages() {
        startApp();
        Fav fav = (Fav) startTab(0);
        fav.findViewById(R.id.fav_goto).performClick();
        ((EditText) shadowOf(latest()).getView()).setText("http://go.example.com/");
        press(latest(), DialogInterface.BUTTON_POSITIVE);
        Intent inApp = shadowOf(fav).getNextStartedActivity();
        assertEquals(List1.class.getName(), inApp.getComponent().getClassName());
        // Robolectric only records the started intent, so List1 is started from it by hand before
        // its loaded address is read.
        start(List1.class, inApp);
        assertEquals("http://go.example.com/", shadowOf(List1.webview).getLastLoadedUrl());

        // This shortcut sets List1.URL1 to a fixed address and starts List1, as the next two
        // checks show.
        fav.findViewById(R.id.mainTop3).performClick();
        assertEquals(List1.class.getName(), shadowOf(fav).getNextStartedActivity().getComponent().getClassName());
        assertEquals("http://www.google.co.kr/", List1.URL1);

        add(fav, "뉴스", "http://news.example.com/");
        row(fav, 0).findViewById(R.id.shareImage).performClick();
        // In the share dialog the positive button copies the address to the clipboard and the
        // negative one sends it through a chooser.
        press(latest(), DialogInterface.BUTTON_POSITIVE);
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://news.example.com/", clip.getPrimaryClip().getItemAt(0).getText().toString());
        row(fav, 0).findViewById(R.id.shareImage).performClick();
        press(latest(), DialogInterface.BUTTON_NEGATIVE);
        Intent chooser = shadowOf(fav).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with the title, a colon and the address, so only that ending is
        // checked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("뉴스 : http://news.example.com/"));

        // The view with this id opens the row's address outside the app with ACTION_VIEW, as
        // checked below.
        row(fav, 0).findViewById(R.id.copyClipboard).performClick();
        Intent outside = shadowOf(fav).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(Uri.parse("http://news.example.com/"), outside.getData());

        // With sys_op3 set, a newly started Fav sends go-to addresses to an outside viewer instead
        // of List1.
        prefs().edit().putBoolean("sys_op3", true).commit();
        Fav outsideFav = (Fav) startTab(0);
        outsideFav.findViewById(R.id.fav_goto).performClick();
        ((EditText) shadowOf(latest()).getView()).setText("http://out.example.com/");
        press(latest(), DialogInterface.BUTTON_POSITIVE);
        Intent viewer = shadowOf(outsideFav).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(Uri.parse("http://out.example.com/"), viewer.getData());
    }

    /** A real long press on a text of the row on screen: down, held past the timeout, up. */
    private static void holdAndRelease(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Idling past the long-press timeout lets the posted long-press check fire while the
        // finger is still down.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        // The release after a long press must not also count as a click; the caller checks this by
        // expecting no started activity.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    @Test
    public void aLongPressOnTitleOrAddressEditsWithoutOpeningThePage() {
        startApp();
        Fav fav = (Fav) startTab(0);
        add(fav, "뉴스", "http://news.example.com/");
        idle();
        // Clearing earlier intents means any intent found afterwards came from the presses below.
        shadowOf(fav).clearNextStartedActivities();
        // Unlike row(), this is the view the ListView laid out, so its touch handling runs as on
        // screen.
        View shown = fav.getListView().getChildAt(0);

        holdAndRelease(shown.findViewById(R.id.korText));
        assertEquals("북마크 수정", shadowOf(latest()).getTitle().toString());
        assertNull(shadowOf(fav).getNextStartedActivity());
        // The first edit dialog is dismissed so latest() then returns the one opened by the second
        // press.
        latest().dismiss();
        holdAndRelease(shown.findViewById(R.id.engText));
        assertEquals("북마크 수정", shadowOf(latest()).getTitle().toString());
        assertNull(shadowOf(fav).getNextStartedActivity());
    }

    @Test
    public void anAddressThatNoAppOpensLeavesTheScreenAsItIs() {
        startApp();
        Fav fav = (Fav) startTab(0);
        add(fav, "빈 주소", "");
        // With checkActivities on, starting an intent no app resolves throws
        // ActivityNotFoundException, so each action below passes only if Fav handles that failure.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        row(fav, 0).findViewById(R.id.copyClipboard).performClick();
        prefs().edit().putBoolean("sys_op3", true).commit();
        row(fav, 0).findViewById(R.id.korText).performClick();
        row(fav, 0).findViewById(R.id.engText).performClick();
        fav.findViewById(R.id.fav_goto).performClick();
        ((EditText) shadowOf(latest()).getView()).setText("news.example.com");
        press(latest(), DialogInterface.BUTTON_POSITIVE);
        // The go-to path ends in this toast rather than an exception.
        assertEquals("이동이 취소 되었습니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDatabaseThatFailsToOpenIsOpenedAgainNextTime() {
        startApp();
        MainActivity.tabHost.setCurrentTab(0);
        Intent tab = shadowOf(shadowOf(MainActivity.tabHost).getCurrentTabSpec()).getContentAsIntent();
        // A directory created at the database file's path makes opening the database fail.
        File path = context.getDatabasePath(DatabaseCreator.DB_NAME);
        assertTrue(path.mkdirs());
        try {
            // The failed open surfaces from setup as a RuntimeException.
            Robolectric.buildActivity(Fav.class, tab).setup();
            fail("the database opened");
        } catch (RuntimeException expected) {
        }
        // Removing the directory lets the next Fav open the database; a successful add then shows
        // the earlier failure was not kept.
        assertTrue(path.delete());

        Fav fav = (Fav) startTab(0);
        add(fav, "뉴스", "http://news.example.com/");
        assertEquals(Arrays.asList("뉴스"), titles(fav));
    }
}
