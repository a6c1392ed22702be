/*
 * Declares a binding that keeps its title TextView and drops the guideline given to the
 * constructor; a subclass implements setModel and stores the QuizAnswer in model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.quiz.QuizAnswer;

public abstract class TitleBinding extends ViewDataBinding {

    public final TextView title;

    protected TitleBinding(Object bindingComponent, View root, int localFieldCount,
            TextView title, Guideline guideline) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

    public abstract void setModel(QuizAnswer model);

    protected QuizAnswer model;

}
