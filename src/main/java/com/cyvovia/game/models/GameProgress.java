/*
 * Observable game progress: the player's level and a progress value raise change events when set,
 * while the current level's progress is held in a nested LevelProgress. LevelProgress keeps the
 * score, rating and step index of a tutorial level. It wraps the tutorial model in an
 * ObservableField, so callers register through addCallback and removeCallback to hear when the
 * tutorial is replaced. The step index is read against the tutorial's flow list to pick the
 * current step and to decide whether the level is finished.
 */
package com.cyvovia.game.models;

import app.res.BR;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.google.gson.annotations.Expose;
import com.cyvovia.game.models.level.FlowStep;
import com.cyvovia.game.models.level.LevelModel;
import com.cyvovia.game.models.level.LevelUserEvent;

public class GameProgress extends BaseObservable {
    private int level = 0;
    private double progress = 0.0;
    private LevelProgress currentLevel;

    public void setLevel(int newVal) {
        level = newVal;
        Log.d("Level_GameProgress","Update level: "+level);
        notifyPropertyChanged(BR.level);
    }

    public int getLevel() {
        return level;
    }


    public double getProgress() {
        return progress;
    }

    public LevelProgress getCurrentLevel() {
        return currentLevel;
    }

    public void setProgress(double newVal) {
        progress = newVal;
        notifyPropertyChanged(BR.progress);
    }

    /**
     * Unlike the other setters, this one raises no change event.
     */
    public void setCurrentLevel(LevelProgress newVal) {
        currentLevel = newVal;
    }

    public static class LevelProgress {
        @Expose
        public int score = 0;
        @Expose
        public double rating = 0;
        @Expose
        public int stepIndex = 0;

        private ObservableField<LevelModel> tutorialHolder;

        public LevelProgress() {
            tutorialHolder = new ObservableField<>();
        }

        public void setTutorial(LevelModel tutorial) {
            tutorialHolder.set(tutorial);
        }

        public LevelModel getTutorial() {
            return tutorialHolder.get();
        }


        /**
         * With no tutorial the step count is 0, so the level counts as finished. A three-step
         * flow, for example, is finished once stepIndex reaches 3.
         */
        public boolean isFinished() {
            final LevelModel tutorialModel = tutorialHolder.get();
            final int stepCount =
                    tutorialModel != null ? tutorialModel.getFlow().size() : 0;
            return stepIndex >= stepCount;
        }


        /**
         * The tutorial stays attached, so the level restarts from its first step.
         */
        public void reset() {
            score = 0;
            rating = 0;
            stepIndex = 0;
        }


        /**
         * Returns the current flow step, or a default trade step when none is left.
         */
        public FlowStep getCurrentStep() {
            // The fallback is built first and replaced only when stepIndex falls inside the flow;
            // index 2 of a two-step flow, for example, keeps the fallback.
            FlowStep result = new FlowStep("mode",
                    "play_trade",
                    new LevelUserEvent("TRADE_CLOSED", 1));

            final LevelModel tutorialModel = tutorialHolder.get();
            if (tutorialModel != null && tutorialModel.getFlow().size() > stepIndex)
                result = tutorialModel.getFlow().get(stepIndex);
            return result;
        }

        public void removeCallback(Observable.OnPropertyChangedCallback callback) {
            tutorialHolder.removeOnPropertyChangedCallback(callback);
        }

        /**
         * Callbacks fire when setTutorial stores a model other than the one held; changes inside
         * the model itself are not reported.
         */
        public void addCallback(Observable.OnPropertyChangedCallback callback) {
            tutorialHolder.addOnPropertyChangedCallback(callback);
        }
    }
}
