/*
 * Observable workspace that groups a title, subtitle, icon, account, a list of chart models and
 * game progress, plus a creation date. Setters raise change events for bound views. The icon and
 * subtitle setters skip unchanged values using a null-safe comparison. create() stamps the date,
 * and getCreatedDate fills in a missing date on first read.
 */
package com.cyvovia.game.models;

import app.res.BR;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

import java.util.Date;

public class Workspace extends BaseObservable {
    private String title = "";
    private String subtitle = null;
    private String icon = null;
    private AccountModel account = null;
    private ObservableArrayList<ChartModel> charts = new ObservableArrayList<>();
    private GameProgress progress = new GameProgress();
    private Date createdDate = null;

    /**
     * create() stamps the creation time; an instance built any other way gets its date lazily from
     * getCreatedDate.
     */
    public static Workspace create() {
        Workspace result = new Workspace();
        result.createdDate = new Date();
        return result;
    }

    public void setCharts(ObservableArrayList<ChartModel> charts) {
        this.charts = charts;
        notifyPropertyChanged(BR.charts);
    }

    public void setIcon(String icon) {
        if (!TextUtils.equals(this.icon, icon)) {
            this.icon = icon;
            notifyPropertyChanged(BR.icon);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        // The title is announced under the name property id, so bindings must observe name to see
        // it change.
        notifyPropertyChanged(BR.name);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIcon() {
        return icon;
    }

    public Date getCreatedDate() {
        if (createdDate == null)
            createdDate = new Date();
        return createdDate;
    }

    public String getTitle() {
        return title;
    }

    public GameProgress getProgress() {
        return progress;
    }

    public AccountModel getAccount() {
        return account;
    }

    public ObservableArrayList<ChartModel> getCharts() {
        return charts;
    }

    public void setAccount(AccountModel newVal) {
        account = newVal;
        notifyPropertyChanged(BR.account);
    }

    public void setSubtitle(String subtitle) {
        if (!TextUtils.equals(this.subtitle, subtitle)) {
            this.subtitle = subtitle;
            notifyPropertyChanged(BR.subtitle);
        }
    }

    public boolean isAvailable() {
        // Always returns true.
        return true;
    }

}
