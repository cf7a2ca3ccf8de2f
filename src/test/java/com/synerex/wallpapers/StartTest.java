/*
 * Checks that building the splash activity alone brings up the app's MainApplication with its data
 * source set, and that the splash keeps running and inflates its splash image; dataSource() reads
 * that field through a cast of the application.
 */
package com.synerex.wallpapers;

import static com.synerex.wallpapers.TestSupport.dataSource;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pubgskinwallid.R;
import com.synerex.wallpapers.ui.activities.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationAndSplashStartThroughTheAppsDaggerGraph() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertNotNull(dataSource());
        assertFalse(splash.isFinishing());
        assertNotNull(splash.findViewById(R.id.imageViewSplash));
    }
}
