/*
 * Two URL strings that stay null until they are assigned or read from JSON.
 */
package com.cyvovia.game.settings;

public class ServerParams {
    public String url;
    public String fallbackUrl;
}
