// Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;

import java.util.List;

public class CandleData extends ChartData<ICandleDataSet> {
    public CandleData(List<ICandleDataSet> dataSets) {
        super(dataSets);
    }
}
