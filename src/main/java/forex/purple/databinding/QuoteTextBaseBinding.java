/*
 * Declares the abstract data-binding base for a quote text layout, holding its text view plus the
 * text and quote values that subclasses store from setText and setQuote before binding them.
 */
package forex.purple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import forex.base.viewmodels.TimedModel;

public abstract class QuoteTextBaseBinding extends ViewDataBinding {
  public final TextView textView;

  protected String mText;

  protected TimedModel mQuote;

  protected QuoteTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, Guideline bottomGuideline, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setText(String Text);

  public abstract void setQuote(TimedModel Quote);
}
