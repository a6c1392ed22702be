/*
 * Narrows the return type of Glide's RequestBuilder chain so every configuring call hands back an
 * AppRequestBuilder rather than the base type. Each override forwards to the inherited method of
 * the same signature with the same arguments and casts its result. The class adds no state of its
 * own. AppRequestManager creates these builders, and the model, listener and option overloads let
 * a caller set up a whole request in one chain without losing the subtype.
 */
package forex.binding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder for glide module
 */

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so instances are made inside forex.binding; AppRequestManager.a(Class)
     * passes itself as glideRequests along with the transcode class it was asked for.
     */
    AppRequestBuilder(Glide glide, RequestManager glideRequests,
                      Class<TranscodeType> transcodeClass, Context context) {
        super(glide, glideRequests, transcodeClass, context);
    }

    /**
     * This is the cast pattern used throughout: the override adds no behaviour and only re-types
     * the inherited result. It throws ClassCastException if the inherited method ever returns
     * something other than an AppRequestBuilder.
     */
    @Override
    public AppRequestBuilder<TranscodeType> F() {
        return (AppRequestBuilder<TranscodeType>) super.F();
    }

    @Override
    public AppRequestBuilder<TranscodeType> G() {
        return (AppRequestBuilder<TranscodeType>) super.G();
    }

    @Override
    public AppRequestBuilder<TranscodeType> H() {
        return (AppRequestBuilder<TranscodeType>) super.H();
    }

    @Override
    public AppRequestBuilder<TranscodeType> c(boolean enabled) {
        return (AppRequestBuilder<TranscodeType>) super.c(enabled);
    }

    @Override
    public AppRequestBuilder<TranscodeType> b(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.b(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> b(boolean enabled) {
        return (AppRequestBuilder<TranscodeType>) super.b(enabled);
    }

    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(float value) {
        return (AppRequestBuilder<TranscodeType>) super.a(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(boolean enabled) {
        return (AppRequestBuilder<TranscodeType>) super.a(enabled);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.a(priority);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.a(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.a(width, height);
    }

    /**
     * The g_2 parameter type is taken as it stands; only the result is re-typed.
     */
    @Override
    public AppRequestBuilder<TranscodeType> a(com.bumptech.glide.load.g_2 setting) {
        return (AppRequestBuilder<TranscodeType>) super.a(setting);
    }

    /**
     * Generic over the option's value type Y, so the value must match the Option it is stored
     * under, e.g. an Option<Boolean> takes a Boolean.
     */
    @Override
    public <Y> AppRequestBuilder<TranscodeType> a(Option<Y> option, Y value) {
        return (AppRequestBuilder<TranscodeType>) super.a(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(Class<?> cls) {
        return (AppRequestBuilder<TranscodeType>) super.a(cls);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(DownsampleStrategy sampling) {
        return (AppRequestBuilder<TranscodeType>) super.a(sampling);
    }

    public AppRequestBuilder<TranscodeType> a(Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.a(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(BaseRequestOptions<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.a(options);
    }

    /**
     * Returns the builder the listener was set on.
     */
    @Override
    public AppRequestBuilder<TranscodeType> a(RequestListener<TranscodeType> listener) {
        // The listener is typed by TranscodeType, so it must accept the same resource type this
        // builder produces.
        return (AppRequestBuilder<TranscodeType>) super.a(listener);
    }

    /**
     * Returns the builder the model was set on, so the chain carries on with it.
     */
    @Override
    public AppRequestBuilder<TranscodeType> a(Object model) {
        return (AppRequestBuilder<TranscodeType>) super.a(model);
    }

    /**
     * Bitmap, String, Integer and Object arguments each select a separate overload at compile
     * time, and each one forwards its argument unchanged.
     */
    @Override
    public AppRequestBuilder<TranscodeType> a(Bitmap bitmap) {
        return (AppRequestBuilder<TranscodeType>) super.a(bitmap);
    }

    /**
     * Returns the builder the string model was set on, like the Object overload.
     */
    @Override
    public AppRequestBuilder<TranscodeType> a(String string) {
        return (AppRequestBuilder<TranscodeType>) super.a(string);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.a(resourceId);
    }

}
