// The start command's host (tools/start.sh), not a test: Robolectric stands in for the device. It plays the
// host's part only: the billing stand-in is bound for the billing intent, the launcher activity is started
// from the manifest, and the main looper runs until the splash settles. Then it prints the texts on screen and
// what the app stored, and writes the window to target/screen.png.
package com.synerex.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.UnpaidBillingService;
import com.pubgskinwallid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent billing = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        // Robolectric answers a bindService call whose intent matches this action and package by
        // connecting to the given component name and service object, so the app's billing bind
        // succeeds without a device.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(billing,
                new ComponentName("com.android.vending", "BillingService"), new UnpaidBillingService());

        // The launch intent comes from the manifest, so whichever activity it marks as launcher is
        // started; getLaunchIntentForPackage returns null when there is none.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start, post-create and resume and makes the activity visible; the
        // cast from Class.forName is the unchecked one the method suppresses.
        Activity activity = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        View start = activity.findViewById(R.id.imageViewStart);
        // Each pass sleeps 100 ms of real time for background threads and moves the looper clock
        // 100 ms, so 300 passes allow about 30 seconds; the loop stops once the start image is
        // visible and fully opaque, and the run goes on either way.
        for (int i = 0; i < 300 && !(start.getVisibility() == View.VISIBLE && start.getAlpha() == 1f); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // One more simulated second lets pending animations and posted callbacks finish before the
        // screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View root = activity.getWindow().getDecorView();
        System.out.println("== Screen: " + activity.getClass().getSimpleName());
        printViews(root, "  ");
        printStored(app);
        // The bitmap takes the decor view's laid-out size; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect; the target directory must
            // already exist.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Window written to target/screen.png");
    }

    private static void printViews(View view, String indent) {
        // A hidden or fully transparent view is skipped together with its whole subtree, and the
        // same indent is passed to every depth, so the output is a flat list.
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0f) {
            return;
        }
        // Non-empty text wins; otherwise only ids above 0x7f000000, the app package's resource
        // range, are named, which leaves out framework ids and views without an id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "text: " + ((TextView) view).getText());
        } else if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            System.out.println(indent + "view: " + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printViews(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static void printStored(Context context) {
        System.out.println("== Stored version: "
                + context.getSharedPreferences("WallpapersPrefs", Context.MODE_PRIVATE).getString("version", null));
        // Opening read-only needs the database file to exist already; openDatabase throws
        // otherwise.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("wallpapers.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        for (String query : new String[]{"select url from images", "select title from apps"}) {
            try (Cursor cursor = db.rawQuery(query, null)) {
                System.out.println("== " + query + ": " + cursor.getCount() + " rows");
                while (cursor.moveToNext()) {
                    System.out.println("  " + cursor.getString(0));
                }
            }
        }
        db.close();
    }
}
