/*
 * Mutable integer counter that starts at zero and is updated directly through its public field.
 */
package com.cyvovia.game.models;

public class Counter {
    public int count = 0;
}
