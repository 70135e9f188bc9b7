/*
 * Holds a login result: the user id, the token, and the is_toggle and is_new_user flags as ints.
 */
package com.garlafen.hegs.bean;

public class LoginBean {

    public int user_id;
    public String token;
    public int is_toggle;
    public int is_new_user;
}
