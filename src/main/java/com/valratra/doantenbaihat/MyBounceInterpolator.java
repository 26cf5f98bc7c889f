/*
 * Maps animation time to the damped cosine 1 - e^(-t/amplitude)·cos(frequency·t), so values
 * overshoot 1 and settle there; at t=0 the result is 0.
 */
package com.valratra.doantenbaihat;

import android.view.animation.Interpolator;

class MyBounceInterpolator implements Interpolator {
    private double mAmplitude = 1;
    private double mFrequency = 10;

    MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) *
                Math.cos(mFrequency * time) + 1);
    }
}
