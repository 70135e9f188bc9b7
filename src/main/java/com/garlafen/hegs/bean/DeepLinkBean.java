/*
 * Deep link target holding a page type, url, nickname and avatar.
 */
package com.garlafen.hegs.bean;

public class DeepLinkBean {

    public int page_type;
    public String url;


    public String nickname;
    public String avatar;


}
