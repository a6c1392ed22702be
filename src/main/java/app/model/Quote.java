/*
 * Holds an amount, count and rate set once by the constructor and read back through getters;
 * nothing here computes with them.
 */
package app.model;

public class Quote {

    private double amount;
    private int count;
    private double rate;

    public Quote(double amount, int count, double rate) {
        this.amount = amount;
        this.count = count;
        this.rate = rate;
    }

    public double getRate() {
        return rate;
    }

    public int getCount() {
        return count;
    }

    public double getAmount() {
        return amount;
    }
}
