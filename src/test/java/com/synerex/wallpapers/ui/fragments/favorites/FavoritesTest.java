/*
 * Checks the favorites tab (index 1) of MainActivity: list order, the progress and empty states,
 * selection by long press or tap, the delete action and its confirm dialog, and opening the
 * preview. Favorites are written straight to the data source on the io scheduler before the tab
 * opens. shown() reads URLs back from each row's image transition name, while storedFavorites()
 * reads the data source, so tests compare what is displayed with what is kept. The toolbar's
 * delete action is expected to be visible only while at least one row is marked.
 */
package com.synerex.wallpapers.ui.fragments.favorites;

import static com.synerex.wallpapers.TestSupport.CONTENT_URL;
import static com.synerex.wallpapers.TestSupport.assertOpensPreview;
import static com.synerex.wallpapers.TestSupport.await;
import static com.synerex.wallpapers.TestSupport.config;
import static com.synerex.wallpapers.TestSupport.dataSource;
import static com.synerex.wallpapers.TestSupport.find;
import static com.synerex.wallpapers.TestSupport.imageServer;
import static com.synerex.wallpapers.TestSupport.io;
import static com.synerex.wallpapers.TestSupport.store;
import static com.synerex.wallpapers.TestSupport.tab;
import static com.synerex.wallpapers.TestSupport.urls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pubgskinwallid.R;
import com.synerex.wallpapers.ui.activities.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    /**
     * Three image URLs under CONTENT_URL; tests favorite them in different orders to check that
     * the list follows favoriting order, not name order.
     */
    private static final String A = CONTENT_URL + "a.png", B = CONTENT_URL + "b.png", C = CONTENT_URL + "c.png";

    private MockWebServer images;
    private ActivityController<MainActivity> controller;
    private View tab;

    @Before
    public void storeWallpapers() throws Exception {
        images = imageServer();
        store(config(A, B, C));
    }

    @After
    public void stop() throws Exception {
        // Clears any io scheduler handler a test installed, so later tests get the normal io
        // scheduler back.
        RxJavaPlugins.setIoSchedulerHandler(null);
        images.shutdown();
    }

    /**
     * Marks each URL as a favorite in turn, blocking until the write completes on the io
     * scheduler. The 5 ms pause separates each write from the next, and the tests expect the tab
     * to list favorites in this call order.
     */
    private static void favorite(String... urls) throws InterruptedException {
        for (String url : urls) {
            io(() -> dataSource().setFavorite(url, true).blockingGet());
            Thread.sleep(5);
        }
    }

    /**
     * Builds MainActivity through setup and takes tab 1. It then waits until the toolbar menu
     * holds the delete item, which tests treat as the sign that the tab's menu is ready.
     */
    private void openTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        tab = tab(controller.get(), 1);
        await(() -> deleteAction() != null);
    }

    /**
     * Returns null when the row at that position isn't laid out, so shown() records a null entry
     * instead of failing.
     */
    private ViewGroup item(int position) {
        RecyclerView.ViewHolder holder = find(tab, RecyclerView.class, 0).findViewHolderForAdapterPosition(position);
        return holder == null ? null : (ViewGroup) holder.itemView;
    }

    /**
     * One entry per adapter item, holding the image's transition name; for example, favorite(C, A)
     * should give [C, A].
     */
    private List<String> shown() {
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < find(tab, RecyclerView.class, 0).getAdapter().getItemCount(); i++) {
            urls.add(item(i) == null ? null : ViewCompat.getTransitionName(image(i)));
        }
        return urls;
    }

    private ImageView image(int position) {
        return (ImageView) item(position).getChildAt(0);
    }

    /**
     * A row's second child is its selection mark, so a visible mark means the row is selected.
     */
    private boolean marked(int position) {
        return item(position).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    private Menu menu() {
        return ((Toolbar) controller.get().findViewById(R.id.toolbar)).getMenu();
    }

    private MenuItem deleteAction() {
        return menu().findItem(R.id.action_delete);
    }

    /**
     * Fires the delete menu action and returns the latest dialog Robolectric recorded, expected to
     * be the confirm dialog.
     */
    private AlertDialog askDelete() {
        menu().performIdentifierAction(R.id.action_delete, 0);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the current favorites from the data source on the io scheduler, so checks see stored
     * state rather than what is on screen.
     */
    private static List<String> storedFavorites() {
        return urls(io(() -> dataSource().getFavorites().blockingFirst()));
    }

    @Test
    public void favoritesShowOldestFirstAndTheSelectedOnesCanBeDeleted() throws Exception {
        favorite(C, A);
        openTab();
        await(() -> shown().equals(Arrays.asList(C, A)) && image(0).getDrawable() != null && image(1).getDrawable() != null);

        // A long press marks the first row (C). Confirming deletes it, which leaves only A on
        // screen and in storage and, with nothing selected, hides the delete action.
        image(0).performLongClick();
        askDelete().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        await(() -> shown().equals(Arrays.asList(A)));
        assertFalse(deleteAction().isVisible());
        await(() -> storedFavorites().equals(Arrays.asList(A)));
    }

    @Test
    public void progressBarWhileLoadingThenTheMessageWhenNoneAndTheListRefreshesOnResume() throws Exception {
        // Every io task is added to held instead of running, which keeps the tab in its loading
        // state for the asserts below.
        List<Runnable> held = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
        openTab();
        ProgressBar progress = find(tab, ProgressBar.class, 0);
        TextView message = find(tab, TextView.class, 0);
        // Advances the main looper 200 ms; while the load is held, the progress bar must still
        // show and the message must stay hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, message.getVisibility());

        // Restores the real io scheduler and hands it the held tasks, letting the load finish with
        // no favorites.
        RxJavaPlugins.setIoSchedulerHandler(null);
        held.forEach(Schedulers.io()::scheduleDirect);
        await(() -> message.getVisibility() == View.VISIBLE && progress.getVisibility() == View.GONE);
        assertEquals("Nothing here yet", message.getText().toString());

        // B is stored after the tab opened, and pausing then resuming is expected to reload the
        // list, so B appears and the empty message hides.
        favorite(B);
        controller.pause().resume();
        await(() -> shown().equals(Arrays.asList(B)) && message.getVisibility() == View.GONE);
    }

    @Test
    public void longPressOrTapWhileSelectingTogglesTheMarkAndTheDeleteActionShowsWhileAnyIsSelected() throws Exception {
        favorite(A, B);
        openTab();
        await(() -> shown().equals(Arrays.asList(A, B)));
        assertFalse(deleteAction().isVisible());

        // A long press, or a plain tap while anything is selected, toggles a row's mark. The
        // delete action stays visible until the last mark is removed, and none of these taps opens
        // the preview.
        image(0).performLongClick();
        await(() -> marked(0));
        assertTrue(deleteAction().isVisible());
        image(1).performClick();
        await(() -> marked(1));
        image(0).performLongClick();
        await(() -> !marked(0));
        assertTrue(deleteAction().isVisible());
        image(1).performClick();
        await(() -> !marked(1));
        assertFalse(deleteAction().isVisible());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void tapWithNothingSelectedOpensThePreviewAtItsPositionWithTheFavorites() throws Exception {
        favorite(A, C);
        openTab();
        await(() -> shown().equals(Arrays.asList(A, C)));

        // With nothing selected, tapping the second row opens the preview at position 1 with both
        // favorites in list order.
        image(1).performClick();

        assertOpensPreview(controller.get(), 1, Arrays.asList(A, C));
    }

    @Test
    public void deleteAsksWithTheCountAndNoKeepsTheSelection() throws Exception {
        favorite(A, B, C);
        openTab();
        await(() -> shown().equals(Arrays.asList(A, B, C)));
        // Selects the first and third rows, so the dialog message counts 2 images.
        image(0).performLongClick();
        image(2).performLongClick();

        AlertDialog dialog = askDelete();
        assertEquals("Attention", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("Delete 2 images from favorites?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Declining must leave the list, both marks, the delete action and the stored favorites
        // unchanged.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        await(() -> !dialog.isShowing());
        assertEquals(Arrays.asList(A, B, C), shown());
        assertTrue(marked(0) && marked(2));
        assertTrue(deleteAction().isVisible());
        assertEquals(Arrays.asList(A, B, C), storedFavorites());
    }
}
