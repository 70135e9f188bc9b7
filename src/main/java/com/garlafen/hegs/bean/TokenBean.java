/*
 * Holds a token string as its only field.
 */
package com.garlafen.hegs.bean;

public class TokenBean {

    public String token;
}
