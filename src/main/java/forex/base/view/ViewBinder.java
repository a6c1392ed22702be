/*
 * Holds the given view and context in public fields, which start as null until the constructor
 * sets them.
 */
package forex.base.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class ViewBinder {
	public Context context = null;
	public View view = null;

	public ViewBinder(LayoutInflater inflater, View view, Context context) {
		this.context = context;
		this.view = view;
	}

	public void release() {
	}
}
