package com.solsarix.yanjie.ui.mine;

import backend.BackendServer;

import java.net.URL;

/** Makes a fresh user on the stand-in (SMS login by a new mobile), so tests start from a known state. */
public final class NewUser {
    private NewUser() {}

    /** A request to the stand-in as the user (the token as a query field). */
    public static void call(BackendServer server, String mobile, String pathAndQuery) {
        String url = server.getBaseUrl() + pathAndQuery + (mobile == null ? "" : "&token=" + server.tokenFor(mobile));
        try {
            new URL(url).openStream().close();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    public static String make(BackendServer server, String mobile) {
        call(server, null, "api/v1/common/sendMobileSms?mobile=" + mobile);
        call(server, null, "api/v1/common/fastLogin?mobile=" + mobile + "&code=" + server.getLastSmsCode(mobile));
        return mobile;
    }

    /** A fresh user with the given points and one default address (Beijing Dongcheng). */
    public static String withAddress(BackendServer server, String mobile, int points) {
        make(server, mobile);
        server.user(mobile).integral = points;
        call(server, mobile, "api/v1/member/operationUserAddress?consignee=Li&contact_mobile=" + mobile
                + "&province=110000&city=110100&area=110101&detailed_address=Road1&is_default=1");
        return mobile;
    }
}
