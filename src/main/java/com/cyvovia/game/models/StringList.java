/*
 * Holder for an array of names that starts empty rather than null.
 */
package com.cyvovia.game.models;

public class StringList {
    public String[] names = {};
}
