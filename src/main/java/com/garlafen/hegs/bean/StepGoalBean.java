/*
 * Holds step-goal figures as ints: km, minutes, steps, floors and kcal.
 */
package com.garlafen.hegs.bean;

public class StepGoalBean {

    public int km;
    public int minutes;
    public int step;
    public int floor_num;
    public int kcal;
}
