package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

/** Stand-in for MPAndroidChart's BarDataProvider (JitPack only). */
public interface BarDataProvider {
    BarData getBarData();
}
