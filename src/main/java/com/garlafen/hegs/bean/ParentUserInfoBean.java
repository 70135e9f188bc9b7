/*
 * Holds a user's id, name and image. getId formats the id for display as "ID: " followed by the
 * id.
 */
package com.garlafen.hegs.bean;

public class ParentUserInfoBean {

    public String id;
    public String name;
    public String img;

    public String getId() {
        return String.format("ID: %s", id);
    }
}
