package com.taldezo.News;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class MainActivityTest extends AppTest {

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
        assertEquals(Grant.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
