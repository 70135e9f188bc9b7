// Stand-in for AdColonyAdOptions (no options are used).
package com.adcolony.sdk;

/**
 * Unlike AdColony's class, this stub has no setters.
 */
public class AdColonyAdOptions {
}
