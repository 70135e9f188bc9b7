/*
 * Holds a key and a lang code as a pair.
 */
package com.garlafen.hegs.bean;

public class TranslateBean {
    public String key;
    public String lang;
}
