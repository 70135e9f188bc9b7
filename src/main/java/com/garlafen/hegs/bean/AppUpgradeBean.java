/*
 * Upgrade info: redirect type, title, download url, update log, and flags for whether an update
 * exists and whether it is forced.
 */
package com.garlafen.hegs.bean;

public class AppUpgradeBean {

    public int redirect_type;
    public String title;
    public String url;
    public String update_log;
    public boolean update;
    public boolean constraint;

}
