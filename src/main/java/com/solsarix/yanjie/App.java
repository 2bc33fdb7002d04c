/*
 * Application subclass that sets a static reference to itself in onCreate and then runs one-time
 * setup: MMKV storage, the refresh configuration, the default TLS socket factory, activity
 * lifecycle tracking and a global RxJava error handler. Activity callbacks keep a list of live
 * activities and a count of started ones. The count reaching zero marks the app as in the
 * background, and the next start marks it as in the foreground. Analytics is pre-initialized on
 * every launch but fully initialized only once the user session's first-service-tip flag is false.
 * Font scale is pinned in getResources, and Glide's memory cache is trimmed under memory pressure.
 */
package com.solsarix.yanjie;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.solsarix.yanjie.config.SmartRefreshConfig;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.ui.main.viewmodel.MainViewModel;
import com.youth.banner.util.LogUtils;

import io.reactivex.plugins.RxJavaPlugins;

import java.security.SecureRandom;
import java.util.LinkedList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class App extends Application {
    private static App instance;
    // 是否展示默认的splash启动图
    public boolean splashEnabled = true;
    /**
     * Starts false, so the very first activity start does not call onAppForeground; only a start
     * after the count has dropped to zero does.
     */
    private boolean inBackground = false;
    private LinkedList<Activity> activityStack = new LinkedList<>(); //activity栈
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so zero means no
     * activity is currently visible.
     */
    private int startedActivityCount; //  Activity 启动的个数，为0时应用退到后台

    private MainViewModel mainViewModel;

    /**
     * Returns null if called before onCreate has assigned instance.
     */
    public static App getInstance() {
        return instance;
    }

    /**
     * Fails fast instead of returning null when called before onCreate.
     */
    public static Context getAppContext() {
        if (instance == null) {
            throw new IllegalStateException("App has not been created yet");
        }
        return instance.getApplicationContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    /**
     * 使用系统默认的证书校验初始化 TLS，出错时忽略异常让程序继续执行
     */
    public static void initSsl() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key and trust managers make the context use the platform's default keys and
            // certificate validation; any failure is swallowed, so the previous default factory
            // stays in place.
            sslContext.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    private void onAppForeground(Activity activity) {
        inBackground = false;
    }

    private void onAppBackground() {
        inBackground = true;
    }

    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // activity创建则压入activity栈
                activityStack.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // 计数
                startedActivityCount++;

                // Once MainActivity has started, splashEnabled stays false for the rest of the
                // process, since no shown code sets it back to true.
                if (activity instanceof MainActivity) {
                    splashEnabled = false;
                }
                // 回到前台
                if (inBackground) {
                    onAppForeground(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Example: two activities started gives a count of 2, and stopping both brings it
                // to 0 and marks the app as in the background.
                startedActivityCount--;
                // 退到后台
                if (startedActivityCount == 0) {
                    onAppBackground();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }


            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removes by reference, so only destroyed activities leave the list that
                // onActivityCreated filled.
                activityStack.remove(activity);
            }

        });
    }

    private void setRxJavaErrorHandler() {
        // RxJava sends errors that cannot be delivered to any subscriber here; with a handler set,
        // they are printed and logged instead of going to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(e -> {
            e.printStackTrace();
            LogUtils.e("MyApplication setRxJavaErrorHandler " + e.getMessage());
        });
    }

    @Override
    public Resources getResources() {
        //禁止应用内字体大小跟随系统变化
        Resources resources = super.getResources();
        // A fresh default configuration has fontScale 1.0 and is applied on every call, so text
        // does not grow or shrink with the system font size setting.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    public MainViewModel getMainViewModel() {
        // Created lazily on the first call and reused afterward; the view model gets the
        // Application as its context.
        if (mainViewModel == null) {
            mainViewModel = new MainViewModel(this);
        }
        return mainViewModel;
    }

    public void initUmeng() {
        //Context context, String appkey, String channel,int deviceType,String pushSecret
        UMConfigure.setLogEnabled(false);
        // The push secret is passed as an empty string and the device type is fixed to phone.
        UMConfigure.init(instance, "YOUR_UMENG_APPKEY",
                "wcmt_tencent_32", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public boolean isInBackground() {
        return inBackground;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        //初始化 mmkv Android 初始化时需要 context
        MMKV.initialize(this);
        SmartRefreshConfig.init();
        initSsl();
        registerActivityCallbacks();
        setRxJavaErrorHandler();

        // preInit runs on every launch, while the full init waits until isFirstServiceTip returns
        // false.
        UMConfigure.preInit(instance, "YOUR_UMENG_APPKEY",
                "wcmt_tencent_32");
        if (!UserSession.getInstance().isFirstServiceTip()) {
            //初始化友盟
            initUmeng();
        }
    }

    /**
     * 根据不同的内存阶段释放 Glide 的内存缓存
     */
    @Override
    public void onTrimMemory(final int level) {
        // 界面隐藏时清除全部内存缓存
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {//20
            // TRIM_MEMORY_UI_HIDDEN means every UI of the app is hidden; the whole memory cache is
            // cleared, and Glide's own trimming for that level still runs next.
            Glide.get(this).clearMemory();
        }
        Glide.get(this).onTrimMemory(level);
        super.onTrimMemory(level);
    }
}
