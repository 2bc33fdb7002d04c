// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb): the client AgentWeb puts on its
// WebView. A link goes to the app's own WebViewClient first; one it leaves to other apps (schemes
// other than http/https/file/about/data/javascript) is handled per OpenOtherPageWays.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;

public class DefaultWebClient extends android.webkit.WebViewClient {

    public enum OpenOtherPageWays {
        /** Ask the user before leaving for another app. */
        ASK
    }

    private static final List<String> WEB_SCHEMES =
            Arrays.asList("http", "https", "file", "about", "data", "javascript");

    private final Activity activity;
    private final android.webkit.WebViewClient delegate;
    private final OpenOtherPageWays ways;

    DefaultWebClient(Activity activity, android.webkit.WebViewClient delegate, OpenOtherPageWays ways) {
        this.activity = activity;
        this.delegate = delegate == null ? new android.webkit.WebViewClient() : delegate;
        this.ways = ways;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The app's client is asked first, so it can route its own links; what it leaves goes on.
        if (delegate.shouldOverrideUrlLoading(view, request)) {
            return true;
        }
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if (ways == OpenOtherPageWays.ASK && scheme != null && !WEB_SCHEMES.contains(scheme.toLowerCase())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(activity.getPackageManager()) != null && !activity.isFinishing()) {
                new AlertDialog.Builder(activity)
                        .setMessage("是否离开当前页面，打开其他应用？")
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, (d, w) -> {
                            try {
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException ignored) {
                                // The app went away meanwhile; stay on the page.
                            }
                        })
                        .show();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        delegate.onPageFinished(view, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        delegate.onReceivedSslError(view, handler, error);
    }
}
