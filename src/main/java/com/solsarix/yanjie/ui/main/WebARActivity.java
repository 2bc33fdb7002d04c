/*
 * Shows a course web page in an AgentWeb view placed in the layout's container, and logs a
 * "course_vr_preview" analytics event with the course name on open. Every finished page load calls
 * ClassViewModel.markStudied and posts a TitledFlagHolder for the course. The WebView is paused,
 * resumed and destroyed with the activity. Transient audio focus is held from each pause until the
 * next resume or destroy.
 */
package com.solsarix.yanjie.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.http.SslError;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.event.TitledFlagHolder;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityWebArBinding;
import com.solsarix.yanjie.ui.classes.viewmodel.ClassViewModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Web page viewer for a course preview. It records the preview in analytics and marks the course
 * as studied once a page finishes loading.
 */
public class WebARActivity extends BaseBindingActivity<ActivityWebArBinding> {

    private AgentWeb agentWeb;
    AudioManager audioManager;
    /**
     * Kept in a field because abandonAudioFocus must receive the same listener instance used in
     * the request.
     */
    AudioManager.OnAudioFocusChangeListener focusListener;

    public static void start(Activity activity, String url, String courseType, String courseId, String title) {
        Intent intent = new Intent(activity, WebARActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("courseId", courseId);
        intent.putExtra("courseType", courseType);
        intent.putExtra("courseName", title);
        activity.startActivity(intent);
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra("url");
        // The courseType extra is what markStudied receives as its first argument.
        String targetId = getIntent().getStringExtra("courseType");
        String courseId = getIntent().getStringExtra("courseId");
        String courseName = getIntent().getStringExtra("courseName");

        Map<String, Object> map = new HashMap<>();
        map.put("course_name", courseName);
        MobclickAgent.onEventObject(this, "course_vr_preview", map);

        final ClassViewModel classViewModel = new ViewModelProvider(this).get(ClassViewModel.class);

        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                classViewModel.markStudied(targetId, courseId);
                EventBus.getDefault().post(new TitledFlagHolder(courseId, false));
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, and the page is not shown.
                handler.cancel();
            }
        };

        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(getBinding().acWebLayout, new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getResources().getColor(R.color.theme_color))
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(url);
        getBinding().ivWebBack.setOnClickListener((v) -> onCloseClick(v));
    }

    @Override
    public void onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy. Focus still held after a
        // pause with no resume is released here.
        agentWeb.getWebCreator().getWebView().stopLoading();
        agentWeb.getWebCreator().getWebView().destroy();
        if (audioManager != null) {
            audioManager.abandonAudioFocus(focusListener);
            audioManager = null;
        }
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        // 暂停时请求音频焦点，恢复时释放
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // A new listener is built on each pause and ignores every focus change.
        focusListener = new AudioManager.OnAudioFocusChangeListener() {
            public void onAudioFocusChange(int focusChange) {

            }
        };

        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        super.onPause();
        // The WebView is paused after super.onPause, once focus has been requested.
        agentWeb.getWebCreator().getWebView().onPause();
    }

    @Override
    protected void onResume() {
        // On the first resume nothing is held yet, so audioManager is null and this step is
        // skipped.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(focusListener);
            audioManager = null;
        }
        super.onResume();
        agentWeb.getWebCreator().getWebView().onResume();
    }


    @Override
    protected ActivityWebArBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityWebArBinding.inflate(inflater);
    }
}
