/*
 * Decides where the app goes at launch. Repeated launcher starts into an existing task are
 * dropped. On first run a service-terms dialog decides whether to go on; otherwise a one-second Rx
 * delay starts at once. When it ends, the user goes to the welcome guide on first start or to the
 * main screen. The delay is kept in disposable so back or destroy can cancel it before it
 * navigates.
 */
package com.solsarix.yanjie.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.App;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.ui.widget.dialog.ToastDialogService;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseBindingActivity {

    /**
     * Set by startDelayedNavigation and disposed by disposeTimer.
     */
    Disposable disposable;

    @Override
    protected void initView() {

    }

    private void onExitClick(ToastDialogService service, View view) {
        service.dismiss();
        this.finish();
    }

    private void onContinueClick(ToastDialogService service, View view) {
        // Agreeing records the tip as shown, then initializes analytics before the delay starts.
        UserSession.getInstance().markServiceTipShown();
        service.dismiss();
        App.getInstance().initUmeng();
        startDelayedNavigation();
    }

    private void onDelayDone(Integer num) throws Exception {
        navigateNext();
    }

    /**
     * An error in the delay still moves on, so the splash never stays open.
     */
    private void onDelayError(Throwable error) throws Exception {
        navigateNext();
    }

    private void startDelayedNavigation() {
        // The refresh starts while the one-second delay runs.
        App.getInstance().getMainViewModel().refresh();
        disposable = Observable.just(0)
                .delay(1000, TimeUnit.MILLISECONDS)
                .subscribe((num) -> onDelayDone(num), (err) -> onDelayError(err));
    }

    @Override
    protected ViewBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return null;
    }

    @Override
    public void onBackPressed() {
        disposeTimer();
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A start that only brought the existing task to the front closes this splash.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }

        // When the task already has activities, a launcher MAIN intent ends here without showing a
        // dialog or starting the timer.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String action = intent.getAction();

            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }

        if (UserSession.getInstance().isFirstServiceTip()) {
            ToastDialogService dialog = new ToastDialogService();
            dialog.setRefuseListener((view) -> onExitClick(dialog, view));
            dialog.setAgreeListener((view) -> onContinueClick(dialog, view));
            dialog.show(getSupportFragmentManager(), "ToastDialogService");
        } else {
            startDelayedNavigation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposeTimer();
    }

    /**
     * Checks for null, so this works before any timer has started.
     */
    void disposeTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    public void gotoMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public void navigateNext() {
        // First start goes to the welcome guide, otherwise to the main screen. Both routes finish
        // the splash.
        if (UserSession.getInstance().isFirstStartApp()) {
            gotoWelcomeGuide();
        } else {
            gotoMain();
        }
    }

    public void gotoWelcomeGuide() {
        startActivity(new Intent(this, WelcomeGuideActivity.class));
        finish();
    }
}
