/*
 * Base RecyclerView holder that opens and shuts a child view by animating its layout height.
 * toggleExpand picks a direction from the current height. expand measures the content and grows to
 * its height, while collapse shrinks the view to 1 pixel. The animating flag is cleared only at an
 * animation's last frame, and it blocks new toggles until then. expandedHeight and savedWidth are
 * shared by all three methods, and a height of 1 marks the collapsed state.
 */
package forex.base.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExpandableViewHolder extends RecyclerView.ViewHolder {
	private int expandedHeight = 0;
	private int savedWidth;
	private boolean animating = false;

	public ExpandableViewHolder(@NonNull View itemView) {
		super(itemView);
	}

	private void expand(final View view) {
		// Measures at the saved width with unbounded height to get the full content height, e.g.
		// text that wraps to three lines at that width.
		view.measure(View.MeasureSpec.makeMeasureSpec(savedWidth, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		// This pixel height also sets the duration below, e.g. 300 px at density 2 gives 150 ms.
		expandedHeight = view.getMeasuredHeight();

		Animation animation = new Animation() {
			@Override
			protected void applyTransformation(float factor, Transformation transform) {
				// The last frame restores the exact height and width. Middle frames scale the
				// height, and frames within 0.001 of 0 or 1 leave it as it is.
				if (factor == 1) {
					view.getLayoutParams().height = expandedHeight;
					view.getLayoutParams().width = savedWidth;
					animating = false;
				}
				else if (factor > 0.001f && factor < 0.999f) {
					view.getLayoutParams().height = (int) (expandedHeight * factor);
				}
				view.requestLayout();
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};

		// 1dp/ms
		animation.setDuration((int) (expandedHeight / view.getContext().getResources().getDisplayMetrics().density));
		view.startAnimation(animation);
	}

	private void collapse(final View view) {
		final int initialHeight = view.getMeasuredHeight();

		Animation animation = new Animation() {
			@Override
			protected void applyTransformation(float factor, Transformation transform) {
				if (factor == 1) {
					animating = false;
					// The collapsed height is 1 rather than 0 because toggleExpand reads 1 as
					// collapsed. No requestLayout runs on this frame, so the height is applied at
					// the next layout pass.
					view.getLayoutParams().height = 1;
				}
				else {
					view.getLayoutParams().height = initialHeight - (int) (initialHeight * factor);
					view.requestLayout();
				}
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};

		// 1dp/ms
		animation.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
		view.startAnimation(animation);
	}

	/**
	 * Returns true only when an expansion starts. A call made while animating does nothing and
	 * returns false.
	 */
	protected boolean toggleExpand(View view) {
		boolean result = false;

		if (!animating) {
			animating = true;

			savedWidth = view.getWidth();
			int initialHeight = view.getHeight();
			// On the first toggle of a view that is already open, its current height becomes the
			// expanded height.
			if (expandedHeight == 0 && initialHeight > 1) {
				this.expandedHeight = initialHeight;
			}
			// A height of 1, or any height other than the stored one, counts as collapsed and
			// expands. E.g. stored 300 and current 300 collapses, and current 1 expands.
			if (initialHeight == 1 || initialHeight != expandedHeight) {
				result = true;
				expand(view);
			}
			else {
				collapse(view);
			}
		}

		return result;
	}

	/**
	 * Sets the resting state without animation: WRAP_CONTENT when active, otherwise the 1-pixel
	 * collapsed height. The active branch casts, so the view must sit in a ConstraintLayout.
	 */
	protected void setExpandedLayout(View view, boolean active) {
		if (active) {
			ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
			params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
		}
		else {
			view.getLayoutParams().height = 1;
		}
	}

	public interface ClickListener {
		void onClick();
	}

	/**
	 * Mutable boolean holder that can be shared by reference.
	 */
	public static class ToggleState {
		private boolean flag;

		public boolean getFlag() {
			return flag;
		}

		public void setFlag(boolean flag) {
			this.flag = flag;
		}
	}
}
