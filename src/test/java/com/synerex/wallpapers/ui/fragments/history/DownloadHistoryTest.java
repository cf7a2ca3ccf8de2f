/*
 * Checks download history in MainActivity's third tab (index 2). A download queued through the
 * data source and completed by a DownloadManager broadcast must be recorded, toasted only when
 * visible, and listed oldest first. download() plays the whole round trip against Robolectric's
 * DownloadManager shadow, and history() reads the recorded URLs back from the data source.
 */
package com.synerex.wallpapers.ui.fragments.history;

import static com.synerex.wallpapers.TestSupport.assertOpensPreview;
import static com.synerex.wallpapers.TestSupport.await;
import static com.synerex.wallpapers.TestSupport.config;
import static com.synerex.wallpapers.TestSupport.dataSource;
import static com.synerex.wallpapers.TestSupport.find;
import static com.synerex.wallpapers.TestSupport.io;
import static com.synerex.wallpapers.TestSupport.store;
import static com.synerex.wallpapers.TestSupport.tab;
import static com.synerex.wallpapers.TestSupport.urls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pubgskinwallid.R;
import com.synerex.wallpapers.ui.activities.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadHistoryTest {

    /** Queues the download as the preview does, then plays the DownloadManager's part: it completes. */
    private static void download(String url, boolean visible) throws InterruptedException {
        dataSource().enqueueDownload(url, visible);
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DOWNLOAD_SERVICE);
        // Assumes request ids start at 0 and rise in request order, so after two enqueues the
        // newest is id 1; the URI check confirms the right request was picked.
        long id = shadowOf(manager).getRequestCount() - 1;
        assertEquals(url, shadowOf(shadowOf(manager).getRequest(id)).getUri().toString());
        // Broadcasts ACTION_DOWNLOAD_COMPLETE with that id as the notice of a finished download;
        // the helper then waits until the URL appears in history.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        await(() -> history().contains(url));
        // Pauses 5 ms before any next download; the tests expect history in the order downloads
        // complete.
        Thread.sleep(5);
    }

    /**
     * Blocks on the first emission of the history stream on the io scheduler and maps its entries
     * to URLs.
     */
    private static List<String> history() {
        return urls(io(() -> dataSource().getHistory().blockingFirst()));
    }

    @Test
    public void finishedDownloadIsRecordedAnnouncedAndListedInHistory() throws Exception {
        store(config("http://img/a.png", "http://img/b.png"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        download("http://img/b.png", true);

        // A visible download must toast download_completed, and the history tab then shows one
        // row.
        assertEquals(main.getString(R.string.download_completed), ShadowToast.getTextOfLatestToast());
        RecyclerView list = find(tab(main, 2), RecyclerView.class, 0);
        await(() -> list.getChildCount() == 1);
    }

    @Test
    public void hiddenDownloadsAreRecordedSilentlyAndListedOldestFirst() throws Exception {
        store(config("http://img/a.png", "http://img/b.png", "http://img/c.png"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Hidden downloads completing c then a give no toast and history [c, a]. Tapping the
        // second row then opens the preview at position 1 with that list.
        download("http://img/c.png", false);
        download("http://img/a.png", false);

        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(Arrays.asList("http://img/c.png", "http://img/a.png"), history());
        RecyclerView list = find(tab(main, 2), RecyclerView.class, 0);
        await(() -> list.getChildCount() == 2);

        find(list.getChildAt(1), ImageView.class, 0).performClick();
        assertOpensPreview(main, 1, Arrays.asList("http://img/c.png", "http://img/a.png"));
    }

    @Test
    public void withoutDownloadsTheMessageShows() {
        store(config("http://img/a.png"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        View tab = tab(main, 2);
        TextView message = find(tab, TextView.class, 0);
        // With no downloads, the message shows, the list has no rows and no toast has appeared.
        await(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(0, find(tab, RecyclerView.class, 0).getChildCount());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
