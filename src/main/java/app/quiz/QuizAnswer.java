/*
 * One selectable answer in a quiz, read by Gson: its text, an event name, the id of the question
 * to go to next, and a user_prop name with its user_prop_value.
 */
package app.quiz;

import com.google.gson.annotations.SerializedName;

 public class QuizAnswer {
    @SerializedName("next_id")
    private int nextId;
    @SerializedName("event")
    private String event;
    @SerializedName("text")
    private String text;

     @SerializedName("user_prop")
     private String userProp;

     @SerializedName("user_prop_value")
     private String userPropValue;

    public void setText(String text) {
        this.text = text;
    }

     public String getEvent() {
         return event;
     }

     /**
      * Returns 0 when the JSON has no next_id, because the int field is then left at its default.
      */
     public int getNextId() {
        return nextId;
    }

     public String getUserProp() {
         return userProp;
     }

     public String getUserPropValue() {
         return userPropValue;
     }

     public String getText() {
        return text;
    }
}
