/*
 * Checks three kinds of rules on the Robolectric setup from AppTest. It checks how ApiErrorMapper
 * turns server and network exceptions into ApiException codes and display messages, that launching
 * with a token the test backend rejects ends on LoginActivity and logs the session out, and the
 * Validator checks on usernames and passwords. Only the expiry test drives the app through
 * AppDriver; the others call static helpers directly.
 */
package com.solsarix.yanjie.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.net.observer.error.ApiErrorMapper;
import com.solsarix.yanjie.core.net.observer.error.ApiException;
import com.solsarix.yanjie.core.net.observer.error.ServerException;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.utils.Validator;

import org.junit.Test;

import java.net.SocketTimeoutException;

import javax.net.ssl.SSLException;

/** The rules the jobs rest on: error mapping, session expiry, and the account input checks. */
public class NetRulesTest extends AppTest {

    @Test
    public void errorsMapToTheirCodesAndMessages() {
        ApiException expired = ApiErrorMapper.toApiException(new ServerException(403, "x"));
        assertEquals(403, expired.getCode());
        // A 403 keeps its code, but its display message is not the server's text, while the 400
        // below passes the server's message through unchanged.
        assertFalse("x".equals(expired.getDisplayMessage()));
        assertEquals("验证码错误", ApiErrorMapper.toApiException(new ServerException(400, "验证码错误")).getDisplayMessage());
        // A socket timeout maps to code 10008 and an SSL failure to a message ending in _SSL;
        // 10004 counts as a network error and 10001 does not.
        assertEquals(10008, ApiErrorMapper.toApiException(new SocketTimeoutException()).getCode());
        assertTrue(ApiErrorMapper.toApiException(new SSLException("tls")).getDisplayMessage().endsWith("_SSL"));
        assertTrue(ApiErrorMapper.isNetworkError(10004));
        assertFalse(ApiErrorMapper.isNetworkError(10001));
    }

    @Test
    public void anExpiredTokenLogsOutAndOpensLogin() {
        // pastFirstLaunch records the first launch as done, so the launch below goes on to check
        // the stored token.
        pastFirstLaunch();
        // This token string was not obtained from server.tokenFor, so launching with it must end
        // on the login screen.
        UserSession.getInstance().setToken("expired-token");
        app.launch().waitFor("login", () -> app.top() instanceof LoginActivity);
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void passwordsAndUserNamesFollowTheAccountRules() {
        assertFalse(Validator.isUsernameInvalid("abc123"));
        assertTrue(Validator.isUsernameInvalid("abcdef"));
        // This fails too, even though it mixes letters and digits.
        assertTrue(Validator.isUsernameInvalid("a1b2c"));
        assertFalse(Validator.isPasswordInvalid("xiaoming"));
        assertTrue(Validator.isPasswordInvalid("abc"));
    }
}
