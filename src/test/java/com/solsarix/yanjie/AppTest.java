package com.solsarix.yanjie;

import backend.BackendServer;

import com.solsarix.yanjie.config.UserSession;

import org.junit.After;
import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the job tests: one backend stand-in for the whole run, the app's own host setting
 * pointed at it, and a logged-out user at the start of each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;
    protected AppDriver app;

    @Before
    public void startBackend() throws ClassNotFoundException {
        if (server == null) {
            // Retrofit picks its platform once: Android's delivers callbacks on the main looper, as on a device
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform");
            System.setProperty("java.vm.name", vm);
            server = BackendServer.start();
        }
        UserSession.getInstance().getStore().putString("app_config_host", server.getBaseUrl());
        UserSession.getInstance().logout();
        ReflectionHelpers.setField(UserSession.getInstance(), "userInfo", null);
        app = new AppDriver();
    }

    @After
    public void closeScreens() {
        app.closeAll();
    }

    /** What the app records after the first launch (terms agreed, guide seen), for jobs of later launches. */
    protected void pastFirstLaunch() {
        UserSession.getInstance().markServiceTipShown();
        UserSession.getInstance().markAppStarted();
    }

    /** Stores a login token for the user, as the app does after a login (for jobs that start logged in). */
    protected void loginAs(String mobileOrName) {
        UserSession.getInstance().setToken(server.tokenFor(mobileOrName));
    }
}
