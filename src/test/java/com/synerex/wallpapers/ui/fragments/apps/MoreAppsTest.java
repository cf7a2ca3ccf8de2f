/*
 * Checks the app list in MainActivity's fourth tab (index 3), filled from the stored config. An
 * entry must show its title and its image, fetched from the MockWebServer, and a tap on its card
 * must open a market details link. When activity checks are on and only the store web page
 * resolves, the tap should open that page instead.
 */
package com.synerex.wallpapers.ui.fragments.apps;

import static com.synerex.wallpapers.TestSupport.await;
import static com.synerex.wallpapers.TestSupport.config;
import static com.synerex.wallpapers.TestSupport.find;
import static com.synerex.wallpapers.TestSupport.imageServer;
import static com.synerex.wallpapers.TestSupport.store;
import static com.synerex.wallpapers.TestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synerex.wallpapers.ui.activities.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    /**
     * Serves the app images; a fresh server is started before each test and shut down after it.
     */
    private MockWebServer images;
    private MainActivity activity;

    @Before
    public void storeApps() throws Exception {
        // Starts the image server and stores the default config, which the tests expect to hold
        // one app titled Example app.
        images = imageServer();
        store(config());
    }

    @After
    public void stopServer() throws Exception {
        images.shutdown();
    }

    /**
     * Opens MainActivity and keeps it for intent checks. It then waits until the first row of the
     * tab-3 list is bound and its image has a drawable, so the image request has been made before
     * the row is returned.
     */
    private View shownApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView apps = find(tab(activity, 3), RecyclerView.class, 0);
        await(() -> apps.findViewHolderForAdapterPosition(0) != null
                && find(apps.findViewHolderForAdapterPosition(0).itemView, ImageView.class, 0).getDrawable() != null);
        return apps.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void storedAppShowsWithTitleAndImageAndATapOpensItsMarketPage() throws Exception {
        View app = shownApp();
        assertEquals("Example app", find(app, TextView.class, 0).getText().toString());
        // takeRequest returns the server's first recorded request, so the app image must be the
        // first thing fetched from it.
        assertEquals("/app.png", images.takeRequest().getPath());

        // The click goes to the row's card, which is the view expected to launch the link.
        find(app, CardView.class, 0).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.app"), opened.getData());
    }

    @Test
    public void whereNoAppHandlesTheMarketLinkTheStoreWebPageOpens() {
        Application app = RuntimeEnvironment.getApplication();
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        // Registers a handler only for the https store page and turns on activity checks. The
        // market link then fails to resolve, and the web page is the one expected to start.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(page, browser);
        shadowOf(app).checkActivities(true);

        find(shownApp(), CardView.class, 0).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(page.getData(), opened.getData());
        // Only one start should be recorded: the web page, not the failed market intent.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
