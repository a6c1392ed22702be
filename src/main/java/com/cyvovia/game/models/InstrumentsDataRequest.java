/*
 * Builds a request body as a list of single-key JSON objects, each mapping an instrument symbol to
 * an interval length. Entries come from one prebuilt object or from a list of chart selections.
 */
package com.cyvovia.game.models;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class InstrumentsDataRequest {
    private List<JsonObject> i = new LinkedList<>();

    public List<JsonObject> getI() {
        return this.i;
    }

    public void setI(List<JsonObject> value) {
        this.i = value;
    }

    public InstrumentsDataRequest() {

    }

    public InstrumentsDataRequest(JsonObject latestObj) {
        this.i.add(latestObj);
    }

    public InstrumentsDataRequest(ArrayList<ChartSelection> selectedItems) {
        for(ChartSelection selection : selectedItems) {
            try {
                JsonObject obj = new JsonObject();
                // The duration is divided by 1000, so 60000 becomes 60. A selection whose lookups
                // throw is logged and skipped, and the other entries are kept.
                obj.addProperty(selection.getPair().getSymbol(), selection.getInterval().getDuration()/1000);
                this.i.add(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
