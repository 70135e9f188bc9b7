/*
 * Two banner sizes an ad slot can ask for.
 */
package com.qr.adlib.base;

/**
 * Banner shapes: BANNER is 320x50, NATIVE is the 300x250 block used for native slots.
 */
public enum BannerType {
    BANNER,
    NATIVE
}
