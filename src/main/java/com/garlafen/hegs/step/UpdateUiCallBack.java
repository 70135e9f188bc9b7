/*
 * StepService calls updateUi after every step change, with 0 on a new day, and calls updateFloor
 * once per floor climbed.
 */
package com.garlafen.hegs.step;

/**
 * Receives the step service's counts.
 */
public interface UpdateUiCallBack {
    void updateUi(int stepCount);

    void updateFloor(int floor);
}
