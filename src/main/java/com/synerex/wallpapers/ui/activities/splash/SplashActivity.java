package com.synerex.wallpapers.ui.activities.splash;

import android.app.PendingIntent;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;
import com.bumptech.glide.Glide;
import com.synerex.wallpapers.ui.activities.main.MainActivity;
import com.synerex.wallpapers.ui.base.BaseActivity;
import com.synerex.wallpapers.util.AssetUtils;
import com.synerex.wallpapers.util.DeviceUtils;
import com.synerex.wallpapers.util.StringUtils;
import com.pubgskinwallid.R;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity implements ServiceConnection {

    private int minSplashDuration = 2000;
    Animation buttonAnimation;
    private ImageView startButton;
    private ImageView closeButton;
    private ImageView splashImage;
    private LinearLayout loadingLayout;
    IInAppBillingService billingService;
    private boolean serviceBound;
    private long startTime;
    private Handler handler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    private void bindViews() {
        closeButton = findViewById(R.id.imageViewClose);
        loadingLayout = findViewById(R.id.linearLayoutLoading);
        startButton = findViewById(R.id.imageViewStart);
        splashImage = findViewById(R.id.imageViewSplash);

        splashImage.setOnClickListener(view -> launchPurchase());
        splashImage.setEnabled(false);
        startButton.setOnClickListener(view -> launchPurchase());
        closeButton.setOnClickListener(view -> finish());
    }

    private void checkSubscription() {
        if (billingService != null) {
            try {
                Bundle ownedSubs = billingService.getPurchases(3, getPackageName(), "subs", null);
                if (DeviceUtils.hasPurchasedItem(ownedSubs, "com.pubgskinswallsub")) {
                    openMainActivity();
                } else
                    showButtons();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else
            showButtons();
    }

    private void showButtons() {
        loadingLayout.animate().alpha(0)
                .setDuration(300)
                .setInterpolator(new FastOutLinearInInterpolator())
                .start();

        handler.postDelayed(() -> {
            startButton.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            splashImage.setEnabled(true);

            startButton.animate().alpha(1)
                    .setDuration(300)
                    .setInterpolator(new LinearOutSlowInInterpolator())
                    .start();

            closeButton.animate().alpha(1)
                    .setDuration(300)
                    .setInterpolator(new LinearOutSlowInInterpolator())
                    .start();
        }, 300);
        handler.postDelayed(() -> startButton.startAnimation(buttonAnimation), 600);
    }

    private void launchPurchase() {
        if (billingService != null) {
            try {
                Bundle buyIntentBundle = billingService.getBuyIntent(3, getPackageName(), "com.pubgskinswallsub", "subs", "app_buy");
                PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                if (pendingIntent != null) {
                    startIntentSenderForResult(pendingIntent.getIntentSender(), 2018, new Intent(), 0, 0, 0);
                }
            } catch (RemoteException | IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    private void openMainActivity() {
        MainActivity.start(this);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2018) {
            String purchaseInfo = data.getStringExtra("INAPP_PURCHASE_DATA");
            if (resultCode == RESULT_OK) {
                try {
                    if (!StringUtils.isNullOrEmpty(purchaseInfo)) {
                        JSONObject purchaseObject = new JSONObject(purchaseInfo);
                        String productId = purchaseObject.getString("productId");
                        if (productId.equals("com.pubgskinswallsub"))
                            openMainActivity();
                    } else
                        Toast.makeText(this, getString(R.string.purchases_error), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        serviceBound = bindService(serviceIntent, this, BIND_AUTO_CREATE);

        bindViews();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        params.topMargin = (int) getResources().getDimension(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? R.dimen.status_bar_height : R.dimen.zero_size);

        buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.button_animation);
        SplashViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
        viewModel.startLoading();
        handler = new Handler(Looper.getMainLooper());
        startTime = System.currentTimeMillis();

        // Keep the splash visible for at least minSplashDuration milliseconds
        viewModel.getFinishEvent().observe(this, event -> {
            int timePassed = (int) (System.currentTimeMillis() - startTime);
            if (timePassed > minSplashDuration)
                checkSubscription();
            else
                handler.postDelayed(() -> checkSubscription(), minSplashDuration - timePassed);
        });

        if (AssetUtils.assetExists(getResources(), "splash.gif"))
            Glide.with(this).asGif().load("file:///android_asset/splash.gif").into(splashImage);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (serviceBound)
            unbindService(this);
        super.onDestroy();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        billingService = IInAppBillingService.Stub.asInterface(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        billingService = null;
    }
}
