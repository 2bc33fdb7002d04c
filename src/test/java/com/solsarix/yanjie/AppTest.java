package com.solsarix.yanjie;

import backend.BackendServer;

import com.solsarix.yanjie.config.UserSession;

import org.junit.Before;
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
    public void startBackend() {
        if (server == null) server = BackendServer.start();
        UserSession.getInstance().getStore().putString("app_config_host", server.getBaseUrl());
        UserSession.getInstance().logout();
        app = new AppDriver();
    }
}
