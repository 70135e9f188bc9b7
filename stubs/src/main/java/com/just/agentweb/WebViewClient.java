// Stand-in for AgentWeb (com.just.agentweb): the page client type the app subclasses; it is the
// platform android.webkit.WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
