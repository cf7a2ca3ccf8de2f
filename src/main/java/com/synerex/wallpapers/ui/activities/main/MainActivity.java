/*
 * Hosts the main screen: a toolbar, and tabs bound to a pager of four fragment pages. It obtains
 * the main view model and, while alive, listens for system download-complete broadcasts. For each
 * one it asks the view model whether the finished download is one it handles, and shows a toast
 * only if so. The receiver is registered in onCreate and removed in onDestroy, so those two calls
 * must stay paired.
 */
package com.synerex.wallpapers.ui.activities.main;

import android.app.DownloadManager;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.synerex.wallpapers.ui.base.BaseActivity;
import com.pubgskinwallid.R;

public class MainActivity extends BaseActivity {

    /**
     * Launches the screen with a plain explicit intent carrying no extras.
     */
    public static void start(Context context) {

		context.startActivity(new Intent(context, MainActivity.class));

	}

    private MainViewModel viewModel;

    Toolbar toolbar;
    TabLayout tabLayout;
    ViewPager viewPager;

    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {

                // A broadcast without an ID yields 0, which is passed to the view model like any
                // other ID.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);

                if (viewModel.onDownloadComplete(id)) {
                    Toast.makeText(MainActivity.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                }

            }

        }

    };

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        initViews();

        setSupportActionBar(toolbar);

        // Assigned before the receiver is registered below, so onReceive never sees a null view
        // model.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);

        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));

        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }

    @Override
    protected void onDestroy() {

        unregisterReceiver(downloadReceiver);

        super.onDestroy();

    }

}
