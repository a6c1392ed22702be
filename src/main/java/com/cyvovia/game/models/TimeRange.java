/*
 * Holds a start, an end and a count as nullable boxed values, set by the constructor and only read
 * afterwards.
 */
package com.cyvovia.game.models;

public class TimeRange {
    private Long start;
    private Long end;
    private Integer count;

    public Long getEnd() {
        return end;
    }

    public Long getStart() {
        return start;
    }
    public Integer getCount() { return  count; }

    public TimeRange(Long s, Long e, Integer c, Float start, Float step) {
        this.start = s;
        this.end = e;
        this.count = c;
    }
}
