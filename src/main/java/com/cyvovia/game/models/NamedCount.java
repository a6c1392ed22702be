/*
 * Plain pair of a name and a count, with an empty and a full constructor.
 */
package com.cyvovia.game.models;

public class NamedCount {
    public String name;
    public int count;

    public NamedCount() {
    }

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
