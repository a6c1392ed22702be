/*
 * Contract for any type that exposes integer width and height values.
 */
package com.cyvovia.game.models

interface Dimensions {
    val width: Int
    val height: Int
}
