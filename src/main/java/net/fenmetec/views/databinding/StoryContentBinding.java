/*
 * Base type for a story content layout binding. It keeps a StoryHandler and a StoryInfoModel as
 * protected variables and exposes the title, description and action text views.
 * StoryContentHandlerBinding extends it, filling the text views from the model and sending action
 * taps to the handler.
 */
package net.fenmetec.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StoryContentBinding extends ViewDataBinding {

    // variables
    protected forex.views.story.StoryHandler handler;
    protected com.cyvovia.game.stories.StoryInfoModel model;

    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The fourteen view arguments must arrive in this parameter order. Only three become fields,
     * each assigned once and final.
     */
    protected StoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView background
        , androidx.constraintlayout.widget.Barrier barrierHeader
        , android.view.View bottomSpace
        , android.widget.TextView actionText
        , android.view.View contentBackground
        , androidx.constraintlayout.widget.Barrier contentBarrier
        , android.widget.TextView descriptionText
        , android.widget.Space contentSpace
        , android.widget.TextView description
        , androidx.constraintlayout.widget.Guideline guidelineBottom
        , androidx.constraintlayout.widget.ConstraintLayout header
        , android.widget.Space headerSpace
        , android.widget.TextView tag
        , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
