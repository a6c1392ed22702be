/*
 * Lists the chart styles a price chart can be drawn in.
 */
package com.cyvovia.game.models;

public enum ChartType {
    LineChart,
    CandlestickChart,
}
