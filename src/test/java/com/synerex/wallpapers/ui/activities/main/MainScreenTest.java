/*
 * Drives the main activity under Robolectric with content written through the app's data source
 * before launch. One test stores three image URLs, checks the four tab titles and that the first
 * page is selected, waits for the list to bind three rows and for the image server to receive
 * three requests, then taps the second row and checks the preview intent. The other test stores
 * nothing first and expects the empty-state message.
 */
package com.synerex.wallpapers.ui.activities.main;

import static com.synerex.wallpapers.TestSupport.CONTENT_URL;
import static com.synerex.wallpapers.TestSupport.assertOpensPreview;
import static com.synerex.wallpapers.TestSupport.await;
import static com.synerex.wallpapers.TestSupport.config;
import static com.synerex.wallpapers.TestSupport.find;
import static com.synerex.wallpapers.TestSupport.imageServer;
import static com.synerex.wallpapers.TestSupport.store;
import static com.synerex.wallpapers.TestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pubgskinwallid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private MockWebServer server;

    /**
     * The server is shut down only when one was started; the empty-list test never starts one, so
     * the field stays null there.
     */
    @After
    public void stopServer() throws Exception {
        if (server != null) {
            server.shutdown();
        }
    }

    @Test
    public void allTabListsTheStoredWallpapersAndATapOpensThePreview() throws Exception {
        // The image server starts before storing and launching, so every image request for the
        // three URLs gets an answer.
        server = imageServer();
        store(config(CONTENT_URL + "a.png", CONTENT_URL + "b.png", CONTENT_URL + "c.png"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNotNull(main.getSupportActionBar());
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        String[] titles = {main.getString(R.string.all), main.getString(R.string.favorites),
                main.getString(R.string.history), main.getString(R.string.more_apps)};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
        }
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());

        RecyclerView list = find(tab(main, 0), RecyclerView.class, 0);
        // Three children mean all three rows were bound; three requests mean one image fetch per
        // URL.
        await(() -> list.getChildCount() == 3);
        await(() -> server.getRequestCount() == 3);

        // Row 1 is the second wallpaper, b.png; the preview must receive position 1 and all three
        // URLs in stored order.
        find(list.getChildAt(1), ImageView.class, 0).performClick();
        assertOpensPreview(main, 1, Arrays.asList(CONTENT_URL + "a.png", CONTENT_URL + "b.png", CONTENT_URL + "c.png"));
    }

    @Test
    public void emptyListShowsTheMessage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = tab(main, 0);

        TextView message = find(tab, TextView.class, 0);
        await(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, find(tab, ProgressBar.class, 0).getVisibility());
        assertEquals(0, find(tab, RecyclerView.class, 0).getChildCount());
        assertTrue(message.getText().length() > 0);
    }
}
