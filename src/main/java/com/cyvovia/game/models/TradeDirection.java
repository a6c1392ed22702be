/*
 * The two directions a trade can take: long or short.
 */
package com.cyvovia.game.models;

public enum TradeDirection {
    LONG,
    SHORT
}
