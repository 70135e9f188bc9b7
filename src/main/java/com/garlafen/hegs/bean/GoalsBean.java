/*
 * Step goal with an id, icon, title and target value. formatValue renders the target according to
 * which constant matches the id.
 */
package com.garlafen.hegs.bean;

import java.text.DecimalFormat;

public class GoalsBean {

    /**
     * The id values that formatValue checks against.
     */
    public static final int STEP = 0;

    public static final int KCAL = 1;

    public static final int KM = 2;

    public static final int MINUTES = 3;

    public static final int FLOOR = 4;

    private int icon;

    private int id;

    private String title;

    private int targetValue;

    public GoalsBean(int id, int icon, String title, int val) {
        this.id = id;
        this.icon = icon;
        this.targetValue = val;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }

    public String formatValue() {
        if (id == KM) {
            // With the "0.0" pattern, a target of 5500 becomes 5.5 and prints as "5.5".
            DecimalFormat df = new DecimalFormat("0.0");
            return df.format(targetValue / 1000.0f);
        } else if (id == MINUTES) {
            // Targets under 60 print as a plain number, for example 45 prints as "45".
            if (targetValue < 60)
                return String.valueOf(targetValue);
            else {
                // The division is integer division already. For 125, h is 2 and 125 % 60 is 5,
                // which the "00" pattern pads to give "2:05".
                int h = (int) Math.floor(targetValue / 60);
                DecimalFormat df2 = new DecimalFormat("00");
                return h + ":" + df2.format(targetValue % 60.0f);
            }
        }
        // STEP, KCAL, FLOOR and any unknown id print the raw value.
        return String.valueOf(targetValue);
    }

}
