// Stand-in for AgentWeb's WebViewClient (com.just.agentweb): the client apps subclass; a plain
// android.webkit.WebViewClient, so it can also be set on any WebView.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
