// Stand-in for AgentWeb's IUrlLoader (com.just.agentweb): loads content into AgentWeb's WebView.
package com.just.agentweb;

public interface IUrlLoader {
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
}
