/*
 * Help entry with a type id, name, open flag and one item. The items list stays null until
 * assigned.
 */
package com.garlafen.hegs.bean;

import java.util.List;

public class HelpBean {

    public int id;//类型id
    public String name;//类型名字
    public boolean isOpen;
    public ItemS item;
    public List<ItemS> items;

    /**
     * Sets only id, name and item, so isOpen starts false and items starts null.
     */
    public HelpBean(int id, String name, ItemS item) {
        this.name = name;
        this.id = id;
        this.item = item;
    }

    public class ItemS {

        public String title;
        public int id;
        public String content;
    }
}
