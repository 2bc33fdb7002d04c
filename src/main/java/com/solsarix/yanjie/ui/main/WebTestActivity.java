/*
 * Shows the page named by the launching intent's "url" extra in an AgentWeb view placed inside the
 * layout's constraint container. A back image finishes the activity, and no presenter is used. On
 * pause it requests transient music audio focus with a listener that ignores changes, then pauses
 * the web view. On resume it gives that focus back and resumes the web view. On destroy it gives
 * back any focus still held, then stops and destroys the web view.
 */
package com.solsarix.yanjie.ui.main;

import android.content.Context;
import android.media.AudioManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.base.BasePresenter;

/**
 *兼容问题      切后台音乐播放问题
 */

public class WebTestActivity extends BaseMvpActivity{


    /**
     * Non-null only from onPause until the next onResume or onDestroy, so it marks that focus is
     * currently held.
     */
    AudioManager audioManager;
    AudioManager.OnAudioFocusChangeListener listener;
    @BindView(R.id.ac_webLayout)
    ConstraintLayout mLayout;
    private AgentWeb mAgentWeb;
    @BindView(R.id.iv_web_back)
    ImageView mIvBack;
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_web_test;
    }


    @Override
    public BasePresenter initPresenter() {
        // The base class receives null here, since this screen makes no requests of its own.
        return null;
    }

    @Override
    protected void initView() {

        // Both -1 values equal MATCH_PARENT, so the web view fills the container.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLayout, new ConstraintLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()

                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用

                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        // Focus is given up before super.onResume, and the manager is nulled so a later onDestroy
        // does not release it again.
        if(audioManager!=null){
            audioManager.abandonAudioFocus(listener);
            audioManager=null;
        }
        super.onResume();
        mAgentWeb.getWebCreator().getWebView().onResume();
    }

    @Override
    protected void onPause() {
        // A fresh manager and listener are taken on every pause. onResume has already cleared the
        // previous ones, so only one request is held at a time.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        listener = focusChange -> {
        };
        // The result of the request is not checked.
        audioManager.requestAudioFocus(listener,AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        super.onPause();
        mAgentWeb.getWebCreator().getWebView().onPause();
    }


    @Override
    public void onDestroy() {
        // Release any focus still held from onPause when no resume followed.
        if(audioManager!=null){
            audioManager.abandonAudioFocus(listener);
            audioManager=null;
        }
        // The web view is stopped and destroyed before the base class finishes the activity's
        // teardown.
        mAgentWeb.getWebCreator().getWebView().stopLoading();
        mAgentWeb.getWebCreator().getWebView().destroy();
        super.onDestroy();
    }

}
