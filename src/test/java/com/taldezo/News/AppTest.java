package com.taldezo.News;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android does: MainActivity first (it sets its statics), then a tab's activity
 * from that tab's own Intent, since Robolectric's TabHost does not launch it. Every activity
 * started here is destroyed after the test, so Fav closes its database as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private final List<ActivityController<?>> started = new ArrayList<>();

    MainActivity startApp() {
        return start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    /** The activity of tab number {@code index}, started from that tab's Intent. */
    Activity startTab(int index) {
        // Selecting a tab only changes the current spec. The activity is built below from that
        // spec's Intent.
        MainActivity.tabHost.setCurrentTab(index);
        Intent intent = shadowOf(shadowOf(MainActivity.tabHost).getCurrentTabSpec()).getContentAsIntent();
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Recorded so destroyStarted can tear it down after the test.
        started.add(controller);
        return controller.setup().get();
    }

    /** Runs what the main looper has queued, such as a dialog button's click. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void destroyStarted() {
        // Activities are destroyed in reverse start order, so later screens go before
        // MainActivity. Ones the test already destroyed are skipped.
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isDestroyed()) {
                started.get(i).pause().stop().destroy();
            }
        }
    }
}
