// Stand-in for AppLovinSdkConfiguration (nothing is read from it).
package com.applovin.sdk;

/**
 * Holds nothing here, unlike the real configuration class.
 */
public class AppLovinSdkConfiguration {
}
