/*
 * Exercises the preview activity against two stored wallpapers, a.png and b.png, served as tiny
 * PNGs by a local server. Each test builds the activity from an intent carrying the list read back
 * from the database and a start position, then waits for the fragment's pager to hold both pages.
 * Helpers reach controls through the fragment's view tree: the favorite button is the parent of
 * the favorite image, the bottom bar the parent of the divider, and the top bar the parent of the
 * favorite button. Tests cover the reveal, toggling controls, closing, favorites, downloading with
 * the storage permission, and set-as-wallpaper.
 */
package com.synerex.wallpapers.ui.activities.preview;

import static com.synerex.wallpapers.TestSupport.CONTENT_URL;
import static com.synerex.wallpapers.TestSupport.await;
import static com.synerex.wallpapers.TestSupport.config;
import static com.synerex.wallpapers.TestSupport.dataSource;
import static com.synerex.wallpapers.TestSupport.find;
import static com.synerex.wallpapers.TestSupport.imageServer;
import static com.synerex.wallpapers.TestSupport.io;
import static com.synerex.wallpapers.TestSupport.store;
import static com.synerex.wallpapers.TestSupport.urls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.pubgskinwallid.R;
import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.ui.widgets.DisablingViewPager;
import com.synerex.wallpapers.util.AssetUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    private static final String A = CONTENT_URL + "a.png";
    private static final String B = CONTENT_URL + "b.png";

    private final Application app = RuntimeEnvironment.getApplication();
    private MockWebServer server;

    /**
     * Content is stored before the image server starts; imageServer also resets Glide so each test
     * loads its images afresh.
     */
    @Before
    public void storeAndServe() throws Exception {
        store(config(A, B));
        server = imageServer();
    }

    /**
     * The files a download or set-as-wallpaper test may create are removed so that one test's file
     * does not count as already downloaded in the next.
     */
    @After
    public void cleanUp() throws Exception {
        server.shutdown();
        downloaded(A).delete();
        downloaded(B).delete();
    }

    /**
     * DOWNLOAD_DIR is joined to the guessed file name by plain concatenation, so it must end with
     * a separator; for CONTENT_URL + "a.png" the name is a.png.
     */
    private static File downloaded(String url) {
        return new File(AssetUtils.DOWNLOAD_DIR + URLUtil.guessFileName(url, null, null));
    }

    private PreviewActivity start(int position) {
        // The items are read back after initConfig on an I/O thread, so the intent carries what
        // the app stored rather than the objects config() built.
        ArrayList<MediaItem> items = io(() -> {
            dataSource().initConfig().blockingAwait();
            return new ArrayList<>(dataSource().getWallpapers().blockingFirst());
        });
        Intent intent = new Intent(app, PreviewActivity.class)
                .putExtra("position", position)
                .putParcelableArrayListExtra("items", items);
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    private PreviewActivity open(int position) {
        PreviewActivity activity = start(position);
        // start returns before the fragment is attached; open additionally waits until its pager
        // adapter reports both wallpapers.
        await(() -> pager(activity) != null && pager(activity).getAdapter().getCount() == 2);
        return activity;
    }

    private static View root(PreviewActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return fragment == null ? null : fragment.getView();
    }

    /**
     * Returns null until the fragment and its view exist, so await conditions can call it before
     * the preview is shown.
     */
    private static DisablingViewPager pager(PreviewActivity activity) {
        return root(activity) == null ? null : find(root(activity), DisablingViewPager.class, 0);
    }

    private static ViewGroup favoriteButton(PreviewActivity activity) {
        return (ViewGroup) root(activity).findViewById(R.id.imageViewFavorite).getParent();
    }

    private static ViewGroup bottomBar(PreviewActivity activity) {
        return (ViewGroup) root(activity).findViewById(R.id.divider).getParent();
    }

    /**
     * Reports whether the pager consumes a synthetic ACTION_DOWN at (10, 10); the tests read true
     * as paging enabled.
     */
    private static boolean pagingEnabled(DisablingViewPager pager) {
        long now = SystemClock.uptimeMillis();
        return pager.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    /**
     * The heart is the favorite button's second child and counts as shown only at a horizontal
     * scale of exactly 1, so a heart mid-animation reads as hidden.
     */
    private static boolean heartShown(PreviewActivity activity) {
        return favoriteButton(activity).getChildAt(1).getScaleX() == 1f;
    }

    private static List<String> favoriteUrls() {
        return urls(io(() -> dataSource().getFavorites().blockingFirst()));
    }

    private DownloadManager downloadManager() {
        return (DownloadManager) app.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
    }

    /**
     * Takes the first row of an unfiltered DownloadManager query and asserts there is one, so it
     * suits only tests that queue a single download.
     */
    private long queuedId() {
        try (Cursor cursor = downloadManager().query(new DownloadManager.Query())) {
            assertTrue(cursor.moveToFirst());
            return cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
        }
    }

    private void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void assertChooserFor(PreviewActivity activity, String url) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, target.getAction());
        assertEquals(Uri.fromFile(downloaded(url)), target.getData());
        assertEquals("image/*", target.getType());
    }

    @Test
    public void previewShowsTheWallpapersFromTheGivenPositionAndOpensUpOnceTheImageLoads() {
        PreviewActivity activity = start(1);
        // After 250 ms of looper time no fragment is attached yet; the test then waits in turn for
        // the pager at position 1, the background and enabled paging.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertNull(root(activity));

        await(() -> pager(activity) != null && pager(activity).getAdapter().getCount() == 2);
        assertEquals(1, pager(activity).getCurrentItem());
        await(() -> activity.findViewById(R.id.viewBackground).getVisibility() == View.VISIBLE);
        await(() -> pagingEnabled(pager(activity)));
    }

    @Test
    public void tappingTheImageTogglesTheControls() {
        PreviewActivity activity = open(0);
        View topBar = (View) favoriteButton(activity).getParent();
        View bottomBar = bottomBar(activity);
        View image = find(pager(activity), ImageView.class, 0);

        image.performClick();
        // Hidden controls mean the top bar is gone and the bottom bar is moved down by its own
        // height; the positive height keeps an unmeasured bar with translation 0 from passing.
        await(() -> topBar.getVisibility() == View.GONE
                && bottomBar.getTranslationY() == bottomBar.getHeight() && bottomBar.getHeight() > 0);

        image.performClick();
        // The second tap must bring the top bar back fully opaque and the bottom bar to its
        // resting position.
        await(() -> topBar.getVisibility() == View.VISIBLE && topBar.getAlpha() == 1f
                && bottomBar.getTranslationY() == 0f);
    }

    @Test
    public void closeButtonAndBackCloseThePreview() {
        PreviewActivity closed = open(0);
        await(() -> closed.findViewById(R.id.viewBackground).getVisibility() == View.VISIBLE);
        // The close button is the first ImageView under the top bar, found depth first; close and
        // back must each finish the activity and hide the background at once.
        find((View) favoriteButton(closed).getParent(), ImageView.class, 0).performClick();
        assertTrue(closed.isFinishing());
        assertEquals(View.GONE, closed.findViewById(R.id.viewBackground).getVisibility());

        PreviewActivity backed = open(0);
        await(() -> backed.findViewById(R.id.viewBackground).getVisibility() == View.VISIBLE);
        backed.onBackPressed();
        assertTrue(backed.isFinishing());
        assertEquals(View.GONE, backed.findViewById(R.id.viewBackground).getVisibility());
    }

    @Test
    public void favoriteButtonTogglesTheDatabaseAndTheHeartFollowsEachWallpapersState() {
        // B is a favorite before opening at position 1, so the heart starts shown; moving to A's
        // page must hide it, showing the heart follows each page.
        io(() -> dataSource().setFavorite(B, true).blockingGet());
        PreviewActivity activity = open(1);
        await(() -> heartShown(activity));

        pager(activity).setCurrentItem(0);
        await(() -> !heartShown(activity));

        // Each tap flips A's favorite flag in the database while B's flag stays set throughout.
        favoriteButton(activity).performClick();
        await(() -> heartShown(activity));
        assertTrue(favoriteUrls().contains(A));

        favoriteButton(activity).performClick();
        await(() -> !heartShown(activity));
        assertFalse(favoriteUrls().contains(A));
        assertTrue(favoriteUrls().contains(B));
    }

    @Test
    public void offlineDownloadAsksForThePermissionThenQueuesAVisibleDownloadOnlyOnce() {
        PreviewActivity activity = open(0);
        View download = bottomBar(activity).getChildAt(0);

        download.performClick();
        // The click requests write storage with request code 2018 and queues nothing until the
        // result arrives.
        assertEquals(2018, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, shadowOf(downloadManager()).getRequestCount());

        // The permission is granted in the shadow and then reported through the callback, which
        // must queue exactly one request for A.
        grantStorage();
        activity.onRequestPermissionsResult(2018, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, shadowOf(downloadManager()).getRequestCount());
        DownloadManager.Request request = shadowOf(downloadManager()).getRequest(queuedId());
        assertEquals(Uri.parse(A), shadowOf(request).getUri());
        // This download notifies on completion, shows in the downloads UI, and is named a.png
        // inside a folder with DOWNLOAD_DIR's last name, followed by the download-started toast.
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED,
                shadowOf(request).getNotificationVisibility());
        assertTrue(shadowOf(request).getVisibleInDownloadsUi());
        File destination = new File(shadowOf(request).getDestination().getPath());
        assertEquals(downloaded(A).getName(), destination.getName());
        assertEquals(new File(AssetUtils.DOWNLOAD_DIR).getName(), destination.getParentFile().getName());
        assertEquals(app.getString(R.string.download_started), ShadowToast.getTextOfLatestToast());

        // A second click with the permission held leaves the count at 1, so the same wallpaper is
        // not queued twice.
        download.performClick();
        assertEquals(1, shadowOf(downloadManager()).getRequestCount());
    }

    @Test
    public void setAsWallpaperOpensTheChooserAtOnceForAWallpaperAlreadyDownloaded() throws Exception {
        PreviewActivity activity = open(0);
        // Creating the file by hand makes a.png count as downloaded, so set-as-wallpaper opens the
        // chooser without queueing anything.
        downloaded(A).getParentFile().mkdirs();
        assertTrue(downloaded(A).createNewFile());

        // The bottom bar's third child is set-as-wallpaper; its first child is the download
        // button.
        bottomBar(activity).getChildAt(2).performClick();

        assertChooserFor(activity, A);
        assertEquals(0, shadowOf(downloadManager()).getRequestCount());
    }

    @Test
    public void setAsWallpaperDownloadsHiddenUnderTheLoadingDialogThenOpensTheChooser() throws Exception {
        grantStorage();
        PreviewActivity activity = open(1);

        bottomBar(activity).getChildAt(2).performClick();
        assertEquals(1, shadowOf(downloadManager()).getRequestCount());
        DownloadManager.Request request = shadowOf(downloadManager()).getRequest(queuedId());
        assertEquals(Uri.parse(B), shadowOf(request).getUri());
        // Unlike the offline download, this one uses VISIBILITY_VISIBLE and stays out of the
        // downloads UI, with the loading dialog shown and no activity started yet.
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE, shadowOf(request).getNotificationVisibility());
        assertFalse(shadowOf(request).getVisibleInDownloadsUi());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The file exists before the completion broadcast carrying the queued id, so once the
        // activity reacts, the dialog must close and the chooser open for B.
        downloaded(B).getParentFile().mkdirs();
        assertTrue(downloaded(B).createNewFile());
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, queuedId()));
        await(() -> !loading.isShowing());
        assertChooserFor(activity, B);
    }
}
