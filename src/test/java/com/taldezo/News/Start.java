package com.taldezo.News;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does (the manifest's MAIN/LAUNCHER activity, then the activity of the
 * tab in view from the tab's own Intent), prints the tab labels and the rows in view, and saves
 * the screen to target/screen.png. Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Takes the class from the launch Intent, so the run follows the manifest rather than a
        // fixed class.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(main, launch).setup();

        // Robolectric's TabHost keeps the specs but draws no tab views: read each spec's label.
        TabHost tabHost = MainActivity.tabHost;
        int inView = tabHost.getCurrentTab();
        // The loop has no bound. It ends only when reading the spec at index i throws
        // IndexOutOfBoundsException past the last tab.
        for (int i = 0; ; i++) {
            tabHost.setCurrentTab(i);
            try {
                System.out.println("tab " + i + ": " + shadowOf(shadowOf(tabHost).getCurrentTabSpec()).getIndicatorLabel()
                        + (i == inView ? "  <- in view" : ""));
            } catch (IndexOutOfBoundsException end) {
                break;
            }
        }
        // Puts back the tab that was in view, so its Intent is the one read below.
        tabHost.setCurrentTab(inView);
        Intent tabIntent = shadowOf(shadowOf(tabHost).getCurrentTabSpec()).getContentAsIntent();
        Class<? extends Activity> tab = Class.forName(tabIntent.getComponent().getClassName()).asSubclass(Activity.class);
        // The tab's content is built as its own activity from the tab's Intent, as the TabHost
        // would launch it.
        Activity shown = Robolectric.buildActivity(tab, tabIntent).setup().get();

        ListView list = (ListView) shown.findViewById(R.id.con_listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof IconTextItem) { // the first row is the header WebView
                System.out.println("row: " + ((IconTextItem) item).getData(0));
            }
        }

        View content = shown.getWindow().getDecorView();
        // Nothing has sized the view yet, so it is measured and laid out at a fixed 480x800 before
        // drawing.
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without this fill, areas the views leave undrawn stay transparent in an ARGB_8888
        // bitmap.
        canvas.drawColor(Color.WHITE);
        content.draw(canvas);
        // The path is relative to the working directory. PNG is lossless, so the quality of 100 is
        // ignored.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/screen.png");
    }
}
