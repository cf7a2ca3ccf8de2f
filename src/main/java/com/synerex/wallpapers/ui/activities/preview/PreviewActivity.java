/*
 * Full-screen wallpaper preview that plays a shared-element transition from the tapped thumbnail
 * and then hosts the paging fragment. It shares one PreviewViewModel with that fragment and turns
 * its events into window changes. A permission event either starts a download or asks for storage
 * access. A completed download triggers sharing, and a share event opens the system "set as"
 * chooser. The closing flag keeps the delayed background from reappearing once the screen starts
 * to exit.
 */
package com.synerex.wallpapers.ui.activities.preview;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.synerex.wallpapers.data.entities.MediaItem;
import com.synerex.wallpapers.ui.base.BaseActivity;
import com.synerex.wallpapers.util.DeviceUtils;
import com.synerex.wallpapers.util.DownloadLiveData;
import com.synerex.wallpapers.util.UiUtils;
import com.pubgskinwallid.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PreviewActivity extends BaseActivity {

    private static final String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The context must be an Activity when an image view is passed, because it is cast to build
     * the scene transition options.
     */
    public static void start(Context context, int position, List<MediaItem> items, ImageView imageView) {

        Intent intent = new Intent(context, PreviewActivity.class);

        intent.putExtra("position", position);
        // The cast requires callers to pass an ArrayList, or it throws ClassCastException.
        intent.putParcelableArrayListExtra("items", (ArrayList<MediaItem>) items);

        if (imageView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            // The transition name travels in the intent so the target view can reuse it in
            // loadImage.
            intent.putExtra("transition_name", ViewCompat.getTransitionName(imageView));

            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context,
                    imageView, ViewCompat.getTransitionName(imageView));

            context.startActivity(intent, options.toBundle());

        } else {

            context.startActivity(intent);

        }

    }

    private PreviewViewModel viewModel;

    /**
     * Set by both exit paths so the 450 ms delayed background reveal does nothing once closing has
     * begun.
     */
    private boolean closing = false;

    private void loadImage() {

        ImageView imageViewTransition = findViewById(R.id.imageViewTransition);

        String transitionName = getIntent().getStringExtra("transition_name");

        // The name is applied, and the postponed enter transition resumed, only on Lollipop or
        // later and only when the name is non-empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && transitionName != null && !transitionName.equals("")) {

            imageViewTransition.setTransitionName(getIntent().getStringExtra("transition_name"));

            supportStartPostponedEnterTransition();

        }

        // The transition-name string is what Glide loads here, capped at 360x640, with a
        // cross-fade into the transition view.
        Glide
                .with(this)
                .load(transitionName)
                .apply(new RequestOptions().override(360, 640))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageViewTransition);

    }

    private void observeViewModel() {

        // Each background event shows the opaque backdrop 450 ms later, unless a close happened in
        // between.
        viewModel.getBackgroundEvent().observe(this, aVoid ->
                new Handler().postDelayed(() -> {

                    if (!closing) {
                        findViewById(R.id.viewBackground).setVisibility(View.VISIBLE);
                    }

                }, 450));

        viewModel.getCloseEvent().observe(this, v -> {

            closing = true;

            findViewById(R.id.viewBackground).setVisibility(View.GONE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // A transparent decor lets the return transition reveal the previous screen behind
                // it.
                getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            }

            // Calls the superclass directly because this override's own clean-up has just been
            // done above.
            super.onBackPressed();

        });

        viewModel.getPermissionEvent().observe(this, aVoid -> {

            // With permission already held the download starts at once. Otherwise request code
            // 2018 is sent and handled in onRequestPermissionsResult. Below API 23 nothing is
            // requested.
            if (UiUtils.hasPermissions(this, storagePermissions)) {

                viewModel.download();

            } else {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(storagePermissions, 2018);
                }

            }

        });


        viewModel.getShareEvent().observe(this, path -> {

            if (path != null) {

                // ACTION_ATTACH_DATA with a file URI and an image MIME type asks the user which
                // app should use the picture, for example as a wallpaper.
                Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);

                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
                intent.putExtra("mimeType", "image/*");

                startActivity(Intent.createChooser(intent, getString(R.string.set_wallpaper_as)));

            }

        });

        // Any download-complete signal of true asks the view model to share.
        // PreviewViewModel.share ignores it while in offline mode.
        new DownloadLiveData(getApplicationContext()).observe(this, downloaded -> {

            if (downloaded != null && downloaded) {
                viewModel.share();
            }

        });

    }

    private PreviewFragment getPreviewFragment() {

        // Reuses a fragment that is already in the container, for example after recreation.
        // Otherwise it builds one from the intent extras, with the position defaulting to 0.
        PreviewFragment previewFragment = (PreviewFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        if (previewFragment == null) {

            previewFragment = PreviewFragment.newInstance(
                getIntent().getIntExtra("position", 0),
                getIntent().getParcelableArrayListExtra("items")
            );

        }

        return previewFragment;

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    public void onBackPressed() {

        closing = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }

        findViewById(R.id.viewBackground).setVisibility(View.GONE);

        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Holds the enter animation until loadImage has applied the transition name.
        supportPostponeEnterTransition();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets the window draw under the status and navigation bars.
            getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            );
        }

        // Scoped to the activity, so PreviewFragment, which asks its activity for the same class,
        // gets this same instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PreviewViewModel.class);

        // The pager fragment is attached 300 ms later, after the shared-element animation has had
        // time to start.
        new Handler().postDelayed(() ->
                UiUtils.replaceFragment(getSupportFragmentManager(), getPreviewFragment(), R.id.fragmentContainer),
        300);

        viewModel.setHasNavigationBar(DeviceUtils.hasNavigationBar(this));

        // viewModel must be assigned before observeViewModel subscribes to its events.
        loadImage();
        observeViewModel();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 2018) {

            // Only the first result is checked, because exactly one permission is requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.download();
            }

        }

    }


}
