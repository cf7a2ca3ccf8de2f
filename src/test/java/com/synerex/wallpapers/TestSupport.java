package com.synerex.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pubgskinwallid.R;
import com.synerex.wallpapers.data.entities.DialogPurchase;
import com.synerex.wallpapers.data.entities.HomeConfig;
import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.data.entities.MoreApp;
import com.synerex.wallpapers.data.source.DataSource;
import com.synerex.wallpapers.ui.activities.main.MainActivity;
import com.synerex.wallpapers.ui.activities.preview.PreviewActivity;

import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** What the tests share: the app's own data source, waiting for the app's threads, the content server. */
public final class TestSupport {

    /** The content URL the native library hands the app (set by the build for the tests). */
    public static final String CONTENT_URL = System.getenv("WALLPAPERS_CONTENT_URL");

    public static DataSource dataSource() {
        // Reads the field the application holds, so tests work on the very instance the app uses.
        return ((MainApplication) RuntimeEnvironment.getApplication()).dataSource;
    }

    /** Runs the main looper, its clock moving on, until the condition holds; the app's background threads run meanwhile. */
    public static void await(BooleanSupplier condition) {
        // At most 400 rounds, each moving the looper clock 50 ms: 20 s of app time and at least 4
        // s of real time.
        for (int i = 0; i < 400; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // The real sleep gives I/O threads time; idling alone runs only the main thread.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Fails instead of returning, so a caller never goes on in the wrong state.
        fail("the app never reached the awaited state");
    }

    /** Runs work on an I/O thread (Room refuses the main thread) and returns its result. */
    public static <T> T io(Callable<T> work) {
        // Blocks the calling thread; an error in the work surfaces here as an exception.
        return Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet();
    }

    public static HomeConfig config(String... urls) {
        List<MediaItem> content = new ArrayList<>();
        for (String url : urls) {
            MediaItem item = new MediaItem();
            item.setUrl(url);
            content.add(item);
        }
        MoreApp app = new MoreApp();
        app.setMarketId("com.example.app");
        app.setTitle("Example app");
        // Names are appended directly, so CONTENT_URL is expected to end in a slash.
        app.setImage(CONTENT_URL + "app.png");
        List<MoreApp> apps = new ArrayList<>();
        apps.add(app);
        // Items carry only a URL, in the order given; the purchase dialog and the one app are the
        // same for every call.
        return new HomeConfig(content, new DialogPurchase("Title", "Message", "gif", "com.pubgskinswallsub", "Buy"), apps);
    }

    /** Stores the content as the splash does, through the app's own data source. */
    public static void store(HomeConfig config) {
        // Blocks until the write has finished, so the next line sees the stored content.
        dataSource().saveConfig(config).subscribeOn(Schedulers.io()).blockingAwait();
    }

    public static List<String> urls(List<MediaItem> items) {
        List<String> urls = new ArrayList<>();
        for (MediaItem item : items) {
            urls.add(item.getUrl());
        }
        return urls;
    }

    public static List<String> storedUrls() {
        return io(() -> {
            // initConfig completes before the wallpapers are read; both block on the I/O thread.
            dataSource().initConfig().blockingAwait();
            return urls(dataSource().getWallpapers().blockingFirst());
        });
    }

    /** Shows the main screen's tab at the index and returns its fragment's view once it is made. */
    public static View tab(MainActivity main, int index) {
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(index);
        // Matches the tag format FragmentPagerAdapter gives its pages, with the index as item id.
        String tag = "android:switcher:" + R.id.viewPager + ":" + index;
        // The fragment is added before its view is made, so both are awaited.
        await(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null
                && main.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** The activity opened the preview at the position, with the wallpapers of these URLs. */
    public static void assertOpensPreview(Activity from, int position, List<String> urls) {
        Intent preview = shadowOf(from).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // -1 as default makes a missing extra fail the comparison instead of passing as 0.
        assertEquals(position, preview.getIntExtra("position", -1));
        assertEquals(urls, urls(preview.getParcelableArrayListExtra("items")));
    }

    /** A content server at the address the app is given. */
    public static MockWebServer contentServer() throws Exception {
        MockWebServer server = new MockWebServer();
        // Binds the port from CONTENT_URL on loopback; only one server can hold it, so each test
        // shuts its server down.
        server.start(InetAddress.getByName("127.0.0.1"), URI.create(CONTENT_URL).getPort());
        return server;
    }

    /** A content server at the app's address answering every request with a small PNG image; Glide starts anew. */
    public static MockWebServer imageServer() throws Exception {
        // Requests in this test go through a fresh Glide instance, so earlier tests' images are
        // not reused.
        Glide.tearDown();
        byte[] png = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        MockWebServer server = contentServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every path gets the same image, so the request count equals the number of images
                // loaded.
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png));
            }
        });
        return server;
    }

    /** The index-th view of the type under root, depth first. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, Class<T> type, int index) {
        List<View> found = new ArrayList<>();
        collect(root, type, found);
        // Returns null instead of throwing when there are too few matches.
        return index < found.size() ? (T) found.get(index) : null;
    }

    private static void collect(View view, Class<?> type, List<View> found) {
        // The root itself counts when it matches, as index 0.
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
