/*
 * A story page fragment that inflates a data-binding layout chosen by id and passes it its model
 * and a StoryState by calling the binding's setters through reflection. The layout id and model
 * are set before the page is shown and are saved to and restored from the instance-state bundle,
 * so a recreated fragment rebuilds the same page. The playing flag follows both the fragment
 * lifecycle and pager selection, and the loading flag follows showLoading and hideLoading.
 * Subclasses add bindings through populateBindingMap, whose keys are setter names.
 */
package forex.views.story;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class PageListenerHost extends Fragment {

    /**
     * The default onResult does nothing; an override receives the page's model each time
     * showLoading runs.
     */
    public static class PageLifecycleCallbacks {

        public void onResult(final Parcelable wrapperObject) {
        }

    }

    /**
     * Observable flags that the layout binds to; one instance lives as long as the fragment, so a
     * binding sees every later change.
     */
    public static class StoryState {
        private final ObservableBoolean loading;
        // True while the page is resumed: its GIF plays and its animated image shows.
        private final ObservableBoolean playing = new ObservableBoolean(false);

        public StoryState(){
            loading = new ObservableBoolean(false);
        }

        public void setLoading(final boolean showLoading){
            loading.set(showLoading);
        }

        public ObservableBoolean getLoading(){
            return loading;
        }

        public ObservableBoolean getPlaying(){
            return playing;
        }
    }

    /**
     * A value of 0 means no layout, and onCreateView then returns Fragment's default view.
     */
    int layoutId;
    Parcelable model;

    private PageLifecycleCallbacks listener = null;

    private final StoryState loadingState = new StoryState();

    public void setLayoutId(final int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // The state is restored before layoutId is checked, so a fragment that the system
        // recreates without calling setLayoutId gets its id back. A bundle without the key yields
        // 0.
        restoreState(savedInstanceState);
        if (layoutId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // attachToParent is false because the container attaches the returned root itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        bindViewModel(dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is raised after super.onResume and lowered before super.onPause, so it is true
        // only while the fragment is resumed.
        loadingState.getPlaying().set(true);
    }

    @Override
    public void onPause() {
        loadingState.getPlaying().set(false);
        super.onPause();
    }

    /** Called by the pager when this page becomes the shown one: it starts playing. */
    public void onPageSelected() {
        loadingState.getPlaying().set(true);
    }

    /** Called by the pager when another page is shown instead: it stops playing. */
    public void onPageDeselected() {
        loadingState.getPlaying().set(false);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // These keys must match the ones read in restoreState.
        outState.putInt("StoryFragment_Layout", layoutId);
        outState.putParcelable("StoryFragment_Model", model);
        super.onSaveInstanceState(outState);
    }

    protected void notifyListener() {
        if (listener != null) {
            listener.onResult(model);
        }
    }

    public void hideLoading() {
        loadingState.setLoading(false);
    }
    public void showLoading() {
        // The listener gets the current model, which may be null, before the loading flag is
        // raised.
        notifyListener();
        loadingState.setLoading(true);
    }

    public void setModel(final Parcelable model) {
        this.model = model;
    }

    private void restoreState(final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            layoutId = savedInstanceState.getInt("StoryFragment_Layout", 0);
            model =
                    savedInstanceState.getParcelable("StoryFragment_Model");
        }
    }

    private void bindViewModel(
            final ViewDataBinding dataBinding) {
        // A new map is built for each inflation, so subclass entries reflect the state at that
        // moment.
        HashMap<String, Object> bindings = new HashMap<String, Object>();
        populateBindingMap(bindings);
        applyBindings(dataBinding, bindings);
    }

    // Calls each binding setter whose name is a key of the map with the mapped value.
    protected void applyBindings(final ViewDataBinding dataBinding,
            final Map<String, Object> bindings) {
        try {
            for (String methodName : bindings.keySet()) {
                // getMethods includes inherited public methods; the first one whose name matches
                // is invoked, whatever its parameter types, and keys with no matching method are
                // skipped without notice.
                final Method[] methods = dataBinding.getClass().getMethods();
                for (Method method : methods) {
                    if (method.getName().equals(methodName)) {
                        method.invoke(dataBinding, bindings.get(methodName));
                        break;
                    }
                }
            }
        } catch (IllegalAccessException e) {
            // The try covers the whole loop, so a reflective failure is printed and the remaining
            // bindings are left unset.
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    protected void populateBindingMap(final Map<String, Object> bindings) {
        // With androidx data binding, a layout variable named model produces the setModel setter,
        // and a variable named state produces setState.
        bindings.put("setModel", model);
        bindings.put("setState", loadingState);
    }

    public void setListener(final PageLifecycleCallbacks listener) {
        this.listener = listener;
    }

}
