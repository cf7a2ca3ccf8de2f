/*
 * Tests how the splash loads content: a local server answers /main.json and /version.json with the
 * given bodies, and each test waits until the start image is visible before checking what the data
 * source stored. The cases cover a first start with and without the server, a version that cannot
 * be fetched, later starts that compare the stored version before fetching, keeping favorite and
 * download marks across new content, and the splash's minimum display time.
 */
package com.synerex.wallpapers.ui.activities.splash;

import static com.synerex.wallpapers.TestSupport.await;
import static com.synerex.wallpapers.TestSupport.config;
import static com.synerex.wallpapers.TestSupport.contentServer;
import static com.synerex.wallpapers.TestSupport.dataSource;
import static com.synerex.wallpapers.TestSupport.io;
import static com.synerex.wallpapers.TestSupport.store;
import static com.synerex.wallpapers.TestSupport.storedUrls;
import static com.synerex.wallpapers.TestSupport.urls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.pubgskinwallid.R;
import com.synerex.wallpapers.data.entities.HomeConfig;
import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.util.ResourceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SplashLoadingTest {

    /**
     * Two content URLs, one extra app titled More and a purchase dialog titled Go premium; these
     * are the values the assertions look for after a fetch.
     */
    private static final String MAIN = "{\"content\": [{\"url\": \"http://img/a.png\"}, {\"url\": \"http://img/b.png\"}],"
            + " \"more_apps\": [{\"market_id\": \"com.example.more\", \"image\": \"http://img/app.png\", \"title\": \"More\"}],"
            + " \"dialog_purchase\": {\"title\": \"Go premium\", \"message\": \"m\", \"gif_link\": \"g\","
            + " \"product\": \"com.pubgskinswallsub\", \"button_title\": \"b\"}}";

    private MockWebServer server;

    @After
    public void stopServer() throws Exception {
        if (server != null) {
            server.shutdown();
        }
    }

    /**
     * A null body, or any other path, gets a 404, so serve(MAIN, null) leaves the version
     * unfetchable while main.json still loads.
     */
    private void serve(String main, String version) throws Exception {
        server = contentServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getPath().equals("/main.json") ? main
                        : request.getPath().equals("/version.json") ? version : null;
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
    }

    private static SplashActivity startSplash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static void awaitLoadingEnd(SplashActivity splash) {
        await(() -> splash.findViewById(R.id.imageViewStart).getVisibility() == View.VISIBLE);
    }

    private static void storeVersion(String version) {
        dataSource().setVersion(version);
    }

    private static List<String> appTitles() {
        return io(() -> {
            List<String> titles = new ArrayList<>();
            dataSource().getMoreApps().blockingFirst().forEach(app -> titles.add(app.getTitle()));
            return titles;
        });
    }

    @Test
    public void firstStartStoresTheServersContentThenItsVersion() throws Exception {
        serve(MAIN, "{\"version\": \"7\"}");

        awaitLoadingEnd(startSplash());

        // takeRequest returns requests in arrival order, so on a first start main.json comes
        // before version.json; the URLs are awaited rather than read once.
        assertEquals("/main.json", server.takeRequest().getPath());
        assertEquals("/version.json", server.takeRequest().getPath());
        assertEquals("7", dataSource().getSavedVersion());
        await(() -> storedUrls().equals(Arrays.asList("http://img/a.png", "http://img/b.png")));
        assertEquals(Arrays.asList("More"), appTitles());
        // The dialog title is kept in the WallpapersPrefs preferences under dialog_title.
        assertEquals("Go premium", RuntimeEnvironment.getApplication()
                .getSharedPreferences("WallpapersPrefs", Context.MODE_PRIVATE).getString("dialog_title", null));
    }

    @Test
    public void firstStartWithoutTheServerStoresTheAppsOwnContentAndVersion() throws Exception {
        // No server is started, so the content request fails and the app's raw main resource
        // supplies the content.
        awaitLoadingEnd(startSplash());

        // readRawResource is checked against a direct UTF-8 read of the same resource before its
        // text serves as the expected content.
        String ownText = ResourceUtils.readRawResource(RuntimeEnvironment.getApplication(), R.raw.main);
        try (InputStream raw = RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.main)) {
            assertEquals(new String(raw.readAllBytes(), StandardCharsets.UTF_8), ownText);
        }
        HomeConfig own = new Gson().fromJson(ownText, HomeConfig.class);
        List<String> ownUrls = urls(own.getContent());
        // A non-empty list keeps both sides from matching trivially as empty.
        assertTrue(ownUrls.size() > 0);
        await(() -> storedUrls().equals(ownUrls));
        assertEquals("1", dataSource().getSavedVersion());
    }

    @Test
    public void versionThatCannotBeFetchedFallsBackToTheAppsOwnVersion() throws Exception {
        serve(MAIN, null);

        awaitLoadingEnd(startSplash());

        assertEquals("1", dataSource().getSavedVersion());
        await(() -> storedUrls().equals(Arrays.asList("http://img/a.png", "http://img/b.png")));
    }

    @Test
    public void laterStartsCompareTheVersionBeforeFetchingTheContent() throws Exception {
        // Stored content at version 5 and a server also at 5: only one request is made and the
        // stored URL stays.
        store(config("http://img/stored.png"));
        storeVersion("5");
        serve(MAIN, "{\"version\": \"5\"}");
        awaitLoadingEnd(startSplash());
        assertEquals(1, server.getRequestCount());
        assertEquals(Arrays.asList("http://img/stored.png"), storedUrls());

        // The first server is shut down before the second one starts, since both bind the port
        // taken from CONTENT_URL.
        server.shutdown();
        serve(MAIN, "{\"version\": \"6\"}");
        awaitLoadingEnd(startSplash());
        // With version 6 against a stored 5, version.json comes first and main.json follows, and
        // the new version and content replace the stored ones.
        assertEquals("/version.json", server.takeRequest().getPath());
        assertEquals("/main.json", server.takeRequest().getPath());
        assertEquals("6", dataSource().getSavedVersion());
        await(() -> storedUrls().equals(Arrays.asList("http://img/a.png", "http://img/b.png")));
    }

    @Test
    public void laterStartWithoutTheServerLoadsTheStoredContent() {
        // Nothing serves here, so the stored version 5 and its content must remain.
        store(config("http://img/stored.png"));
        storeVersion("5");

        awaitLoadingEnd(startSplash());

        assertEquals("5", dataSource().getSavedVersion());
        assertEquals(Arrays.asList("http://img/stored.png"), storedUrls());
    }

    @Test
    public void newContentKeepsTheFavoriteAndDownloadTimesOfStoredWallpapers() {
        // a.png is made a favorite and b.png marked downloaded, then new content reorders them and
        // adds c.png; afterwards only a.png is a favorite and only b.png is in history, so the
        // marks follow the URL, not the position.
        store(config("http://img/a.png", "http://img/b.png"));
        io(() -> dataSource().setFavorite("http://img/a.png", true).blockingGet());
        // toSingleDefault turns the Completable into a Single so io has a value to return.
        io(() -> dataSource().setDownloaded("http://img/b.png").toSingleDefault(true).blockingGet());

        store(config("http://img/b.png", "http://img/c.png", "http://img/a.png"));

        List<MediaItem> favorites = io(() -> dataSource().getFavorites().blockingFirst());
        List<MediaItem> history = io(() -> dataSource().getHistory().blockingFirst());
        assertEquals(1, favorites.size());
        assertEquals("http://img/a.png", favorites.get(0).getUrl());
        assertEquals(1, history.size());
        assertEquals("http://img/b.png", history.get(0).getUrl());
    }

    @Test
    public void splashStaysItsMinimumTimeBeforeTheSubscriptionCheck() throws Exception {
        serve(MAIN, "{\"version\": \"7\"}");
        // Real time is measured because loading runs on background threads that follow the wall
        // clock, not the looper clock.
        long begin = System.currentTimeMillis();
        SplashActivity splash = startSplash();
        View start = splash.findViewById(R.id.imageViewStart);

        // Loading ends with the version saved; then the finish event reaches the main thread. The main
        // looper runs meanwhile, but its clock stands still.
        for (int i = 0; i < 500 && !"7".equals(dataSource().getSavedVersion()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Thirty more idle passes of 10 ms each follow the wait for the saved version before the
        // real time spent is taken.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        long elapsed = System.currentTimeMillis() - begin;

        // Advances the looper by 1700 ms less the real time spent, never below 0; with 400 ms
        // elapsed that is 1300 ms. The start image must still be invisible then, and visible after
        // 2400 ms more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, 1700 - elapsed)));
        assertEquals(View.INVISIBLE, start.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertEquals(View.VISIBLE, start.getVisibility());
    }
}
