// Stand-in for AgentWeb (com.just.agentweb): the chrome client type the app subclasses; it is the
// platform android.webkit.WebChromeClient.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
