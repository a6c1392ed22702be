package com.cyvovia.game.rating;

/**
 *
 * @param <T> The class which implements this interface
 */

public interface Copyable<T> {
    T copy();

    void copyFrom(T other);
}
