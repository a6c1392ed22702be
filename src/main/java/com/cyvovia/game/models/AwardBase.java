/*
 * Models an award that changes a numeric amount, and lets Gson turn award JSON into a concrete
 * subclass. JSON_ADAPTER reads a "type" field: "AWARD_AMOUNT" with a "value" gives a MoneyAward,
 * and an object with no "type" is passed to MoneyAward.fromJsonObject. Subclasses fill the shared
 * type and value fields and supply applyTo and getDisplayText.
 */
package com.cyvovia.game.models;

import android.os.Parcelable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public abstract class AwardBase implements Parcelable {
    /**
     * When it returns, the result is never null: non-object JSON, an unknown type, a type with no
     * value, or an object with no "money" field all fall back to a MoneyAward of 0.
     */
    public static JsonDeserializer<AwardBase> JSON_ADAPTER = new JsonDeserializer<AwardBase>() {
        @Override
        public AwardBase deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            AwardBase result = null;
            if (json.isJsonObject()) {
                JsonObject jmain = json.getAsJsonObject();
                if (jmain.has("type")) {
                    String type = jmain.get("type").getAsString();
                    switch (type) {
                        case "AWARD_AMOUNT":
                            if (jmain.has("value")) {
                                double value = jmain.get("value").getAsDouble();
                                result = new MoneyAward(value);
                            }
                            break;
                    }
                } else {
                    //try to parse
                    result = MoneyAward.fromJsonObject(jmain);
                }
            }
            if(result == null)
                result = new MoneyAward(0);
            return result;
        }
    };

    @SerializedName("type")
    protected String type;
    @SerializedName("value")
    protected double value;

    public double getValue() {
        return value;
    }

    abstract public double applyTo(double value);
    abstract public String getDisplayText();
}
