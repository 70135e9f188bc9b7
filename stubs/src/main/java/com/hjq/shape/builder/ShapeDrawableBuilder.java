// Stand-in for ShapeView (com.hjq.shape): builds a shape's background (corner radius, solid colour
// or left-to-right gradient, stroke) from the app:shape_* XML attributes, changeable in code.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.garlafen.hegs.R;

public class ShapeDrawableBuilder {
    private final View view;
    private boolean configured;
    private float radius;
    private int solidColor;
    private int[] gradientColors;
    private int strokeColor;
    private int strokeWidth;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        if (attrs == null) {
            return;
        }
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        // Only the radius, solid colour, two gradient colours and stroke are read in this stub;
        // other app:shape_* attributes the library supports, such as pressed or disabled state
        // colours, dashed strokes, per-corner radii or shadows, have no effect.
        configured = a.getIndexCount() > 0;
        radius = a.getDimension(R.styleable.ShapeView_shape_radius, 0f);
        solidColor = a.getColor(R.styleable.ShapeView_shape_solidColor, 0);
        if (a.hasValue(R.styleable.ShapeView_shape_solidGradientStartColor)
                && a.hasValue(R.styleable.ShapeView_shape_solidGradientEndColor)) {
            gradientColors = new int[]{a.getColor(R.styleable.ShapeView_shape_solidGradientStartColor, 0),
                    a.getColor(R.styleable.ShapeView_shape_solidGradientEndColor, 0)};
        }
        strokeColor = a.getColor(R.styleable.ShapeView_shape_strokeColor, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 0);
        a.recycle();
    }

    /** True when the XML gave any shape attribute. */
    public boolean isConfigured() {
        return configured;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        gradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        gradientColors = new int[]{startColor, endColor};
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public GradientDrawable buildBackgroundDrawable() {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        d.setCornerRadius(radius);
        if (gradientColors != null) {
            // The gradient always runs left to right here, whereas the library takes its direction
            // from an attribute.
            d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            d.setColors(gradientColors);
        } else {
            d.setColor(solidColor);
        }
        if (strokeWidth > 0) {
            d.setStroke(strokeWidth, strokeColor);
        }
        return d;
    }

    /** Sets the built drawable as the view's background. */
    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }
}
