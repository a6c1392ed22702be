/*
 * Holds an offer's key, label, detail and integer level, set once by the constructor and read back
 * only through getters.
 */
package app.model;

public class Offer {
    private String key;

    private String label;

    private String detail;

    private int level;

    public Offer(String key, String label, String detail, int level) {
        this.key = key;
        this.label = label;
        this.detail = detail;
        this.level = level;
    }

    public String getDetail() {
        return detail;
    }

    public int getLevel() {
        return level;
    }

    public String getLabel() {
        return label;
    }

    public String getKey() {
        return key;
    }
}
