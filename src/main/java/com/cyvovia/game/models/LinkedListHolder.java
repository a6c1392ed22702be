/*
 * Holder type with only a public no-argument constructor and no fields.
 */
package com.cyvovia.game.models;

import java.util.LinkedList;

public class LinkedListHolder {
    public LinkedListHolder() {
        new LinkedList<>();
    }
}
