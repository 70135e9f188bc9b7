/*
 * Holds a single step count for a step update.
 */
package com.garlafen.hegs.bean;

public class StepUpdateBean {
    /**
     * 用户步数
     */
    public int step_count;
}
