// Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve.
// The x axis; as in the library its labels sit above the chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public XAxis() {
        mYOffset = com.github.mikephil.charting.utils.Utils.convertDpToPixel(4f);
    }
}
