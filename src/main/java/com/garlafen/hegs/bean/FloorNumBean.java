/*
 * Holds a floor count.
 */
package com.garlafen.hegs.bean;

/**
 * 爬楼数
 *
 */
public class FloorNumBean {

    public int floor_num;
}
