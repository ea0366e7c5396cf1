package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's YAxis (JitPack only). */
public class YAxis extends AxisBase {
}
