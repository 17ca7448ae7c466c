/*
 * Robolectric test that checks the package's launch intent targets MainActivity. It then starts
 * that activity through the full lifecycle and checks the first text view of its layout and the
 * Settings item of its options menu.
 */
package com.bridavel.reflection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theLauncherStartsMainActivityWithItsScreenAndMenu() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bridavel.reflection");
        // A missing launch intent or component fails here with an exception rather than an
        // assertion.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Goes from the content frame to the layout root to that root's first child, so the test
        // depends on the greeting being the first child of the layout's root view group.
        TextView hello = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals("Hello world!", hello.getText().toString());

        RoboMenu menu = new RoboMenu(activity);
        // The callback is called directly with a fake menu so the inflated item can be looked up,
        // and it must return true.
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
    }
}
