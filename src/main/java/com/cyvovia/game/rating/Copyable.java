package com.cyvovia.game.rating;

/**
 *
 * @param <T> The class which implements this interface
 */

public interface Copyable<T> {
}
