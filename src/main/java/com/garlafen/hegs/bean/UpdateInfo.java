/*
 * Holds app update info: version and version number, title and text, update, forced and tip flags,
 * the download URL and MD5, and the redirect type.
 */
package com.garlafen.hegs.bean;

public class UpdateInfo {
    public String version;
    public String title;
    public String text;
    public int autoup;
    public int tip;
    public boolean constraint;
    public String android_url;
    public String android_md5code;
    public boolean update;
    public int version_num;
    public int redirect_type;

    /**
     * Prints only title, text, autoup, android_url and android_md5code. The version fields, the
     * other flags and redirect_type are left out.
     */
    @Override
    public String toString() {
        return "UpdateInfo{, title='" + title + '\'' + ", text='" + text + '\'' + ", autoup='" + autoup + '\'' + ", android_url='" + android_url + '\'' + ", android_md5code='" + android_md5code + '\'' + '}';
    }
}
