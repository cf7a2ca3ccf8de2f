/*
 * Turns DownloadManager completion broadcasts into LiveData values. The receiver is registered
 * only while the LiveData has active observers and is unregistered once none remain, so
 * completions during inactive periods are not seen.
 */
package com.synerex.wallpapers.util;

import android.app.DownloadManager;
import android.arch.lifecycle.LiveData;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

// Emits whether a finished download carried a valid download id
public class DownloadLiveData extends LiveData<Boolean> {

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                // A missing extra falls back to -1, which posts false; any other id, such as 42,
                // posts true.
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // postValue may be called off the main thread; several posts before the main
                // thread runs collapse into the last value.
                DownloadLiveData.this.postValue(downloadId != -1);
            }
        }
    };
    private Context context;

    public DownloadLiveData(Context context) {
        // Registration and unregistration both go through this context, so it must stay valid
        // across active periods.
        this.context = context;
    }

    @Override
    protected void onActive() {
        super.onActive();
        context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        context.unregisterReceiver(receiver);
    }
}
