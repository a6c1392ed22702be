/*
 * Re-types Glide's RequestOptions so each configuring call returns AppRequestOptions, letting an
 * options chain keep the subtype. AppRequestManager wraps plain RequestOptions in one of these
 * through a(BaseRequestOptions). The class is final and holds no state of its own; each override
 * forwards to the inherited method of the same signature.
 */
package forex.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options for Glide module
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Unlike the other overrides, this one discards the inherited result and returns this
     * instance. The caller therefore always gets the same object it called E() on, with no cast
     * involved.
     */
    @Override
    public AppRequestOptions E() {
        super.E();
        return this;
    }

    /**
     * These overrides cast the inherited result; a ClassCastException follows if the inherited
     * method returns an object that is not an AppRequestOptions.
     */
    @Override
    public AppRequestOptions F() {
        return (AppRequestOptions) super.F();
    }

    @Override
    public AppRequestOptions G() {
        return (AppRequestOptions) super.G();
    }

    @Override
    public AppRequestOptions H() {
        return (AppRequestOptions) super.H();
    }

    @Override
    public AppRequestOptions c(boolean enabled) {
        return (AppRequestOptions) super.c(enabled);
    }

    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions b(Drawable drawable) {
        return (AppRequestOptions) super.b(drawable);
    }

    @Override
    public AppRequestOptions b(boolean enabled) {
        return (AppRequestOptions) super.b(enabled);
    }

    @Override
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public AppRequestOptions a(float value) {
        return (AppRequestOptions) super.a(value);
    }

    @Override
    public AppRequestOptions a(boolean enabled) {
        return (AppRequestOptions) super.a(enabled);
    }

    @Override
    public AppRequestOptions a(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @Override
    public AppRequestOptions a(Priority priority) {
        return (AppRequestOptions) super.a(priority);
    }

    @Override
    public AppRequestOptions a(Drawable drawable) {
        return (AppRequestOptions) super.a(drawable);
    }

    @Override
    public AppRequestOptions a(int width, int height) {
        return (AppRequestOptions) super.a(width, height);
    }

    @Override
    public AppRequestOptions a(com.bumptech.glide.load.g_2 setting) {
        return (AppRequestOptions) super.a(setting);
    }

    /**
     * Generic over Y, so the value's type must match the Option key, e.g. an Option<Integer> takes
     * an Integer.
     */
    @Override
    public <Y> AppRequestOptions a(Option<Y> option, Y value) {
        return (AppRequestOptions) super.a(option, value);
    }

    @Override
    public AppRequestOptions a(Class<?> cls) {
        return (AppRequestOptions) super.a(cls);
    }

    @Override
    public AppRequestOptions a(DownsampleStrategy sampling) {
        return (AppRequestOptions) super.a(sampling);
    }

    @Override
    public AppRequestOptions a(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.a(transformation);
    }

    /**
     * AppRequestManager calls this on a new instance to wrap a plain RequestOptions; the inherited
     * result is cast back to this type.
     */
    @Override
    public AppRequestOptions a(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public AppRequestOptions a() {
        return (AppRequestOptions) super.a();
    }
}
