/*
 * Link settings with default URLs, a debug flag and optional text lines that getText joins into
 * one string.
 */
package com.cyvovia.game.models;

public class TrackingLinks {
    public String homeUrl = "http://clicks.sample-host.example";
    public String playUrl = "http://clicks.sample-host.example/click.php?camp_id=4&key=YOUR_CAMPAIGN_KEY&screen=assistent_trade_now";
    public String clickUrl = "http://clicks.sample-host.example/click.php ";
    public boolean debug = false;
    public String[] lines = null;

    public String getText() {
        String result = "";
        // Lines are joined with no separator, e.g. {"a", "b"} gives "ab"; null or empty lines give
        // "".
        if (lines != null && lines.length>0) {
            StringBuilder resultBuilder = new StringBuilder();
            for (String line: lines)
                resultBuilder.append(line);
            result = resultBuilder.toString();
        }
        return result;
    }
}
