/*
 * Observable account state for data binding: a balance, a unit size derived from it, counts of
 * used and total amounts, and an active flag. Setters that change a value raise property-change
 * events. Changing the used or total count, or the market info, also raises the usage-ratio event,
 * because that ratio is computed on read from all three. The balance setter goes through
 * setUnitSize, so the unit size follows the balance after construction or setBalance.
 */
package com.cyvovia.game.models;

import app.res.BR;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

import app.settings.TimingSettings;

public class AccountModel extends BaseObservable {

    private double balance;
    private double unitSize;
    private Integer usedAmount = 0;
    private Integer totalAmount = 0;
    private TimingSettings marketInfo;
    private boolean active = false;
    private ObservableArrayList<TradeInfo> trades = new ObservableArrayList<>();

    public AccountModel(double startBalance) {
        balance = startBalance;
        // The unit size is one five-hundredth of the balance, e.g. a start balance of 1000 gives
        // 2.0; setBalance keeps the same ratio.
        unitSize = balance/500.0;
    }


    public void setUsedAmount(Integer newVal) {
        if (usedAmount!=newVal) {
            usedAmount = newVal;
            notifyPropertyChanged(BR.usageRatio);
            notifyPropertyChanged(BR.usedAmount);
        }
    }

    public void setTotalAmount(Integer newVal) {
        if (totalAmount!=newVal) {
            totalAmount = newVal;
            notifyPropertyChanged(BR.usageRatio);
            notifyPropertyChanged(BR.totalAmount);
        }
    }

    public double getBalance() {
        return balance;
    }

    public boolean isActive() {
        return active;
    }

    public Integer getUsedAmount() {
        return usedAmount;
    }

    public double getUsageRatio() {

        double result = 0;

        // With no total the ratio stays 0, which avoids dividing by zero. Otherwise the divisor is
        // the total, capped by the market timeout when market info is set, e.g. used 3, total 10
        // and timeout 5 give 3 / 5 = 0.6.
        if (totalAmount >0) {
            double maxGames = marketInfo!=null ?
                    Math.min((double) totalAmount, (double) marketInfo.timeout) : (double)totalAmount;
            result = usedAmount / maxGames;
        }

        return result;
    }

    public Integer getTotalAmount() {
        return totalAmount == null ? 0 : totalAmount;
    }

    public void setBalance(double newVal) {

        if (balance!=newVal) {
            balance = newVal;
            setUnitSize(balance / 500.0);
            notifyPropertyChanged(BR.balance);
        }
    }

    public void setUnitSize(double newVal) {
        if (unitSize!=newVal) {
            unitSize = newVal;
            notifyPropertyChanged(BR.unitSize);
        }
    }

    public void setActive(boolean newVal) {
        if (active!=newVal) {
            active = newVal;
            notifyPropertyChanged(BR.active);
        }
    }


    /**
     * There is no equality check here, so every call raises the usageRatio event again.
     */
    public void setMarketInfo(TimingSettings newVal) {
        marketInfo = newVal;
        notifyPropertyChanged(BR.usageRatio);
    }
}
