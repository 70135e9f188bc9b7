/*
 * Holds a selectable language with a display name, a code and an isCheck flag that starts false.
 */
package com.garlafen.hegs.bean;

public class LanguageBean implements IBaseInfo {

    public String name;
    public String code;
    public boolean isCheck;

    public LanguageBean(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
