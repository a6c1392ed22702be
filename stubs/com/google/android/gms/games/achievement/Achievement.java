/*
 * Stand-in for Google Play Games Services' Achievement (play-services-games is not on Maven
 * Central): the achievement bindings only hold it as a variable, so no member is needed.
 */
package com.google.android.gms.games.achievement;

public interface Achievement {
}
