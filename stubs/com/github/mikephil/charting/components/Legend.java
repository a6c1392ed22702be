// Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve.
// The legend: the app only switches it off, so this stand-in never draws one.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
