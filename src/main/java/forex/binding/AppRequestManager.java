/*
 * Supplies AppRequestBuilder instances in place of Glide's base builders and makes sure the
 * request options it applies are AppRequestOptions. The a(Class) override is the one place here
 * where a builder is constructed directly; the other overrides cast what the inherited methods
 * return.
 */
package forex.binding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager creating the app's request builders
 */

public class AppRequestManager extends RequestManager {


    public AppRequestManager(Glide glide, Lifecycle lifecycle,
                             RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public AppRequestBuilder<Drawable> b() {
        return (AppRequestBuilder<Drawable>) super.b();
    }

    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> a(Class<ResourceType> aClass) {
        // Builds the subtype directly, with this manager as its request manager, passing the
        // inherited a and b as the Glide and Context arguments.
        return new AppRequestBuilder<>(a, this, aClass, b);
    }

    @Override
    public AppRequestBuilder<Bitmap> a() {
        return (AppRequestBuilder<Bitmap>) super.a();
    }

    @Override
    public AppRequestBuilder<Drawable> a(Bitmap bitmap) {
        return (AppRequestBuilder<Drawable>) super.a(bitmap);
    }

    @Override
    public AppRequestBuilder<Drawable> a(String string) {
        return (AppRequestBuilder<Drawable>) super.a(string);
    }

    @Override
    public AppRequestBuilder<Drawable> a(Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.a(resourceId);
    }

    @Override
    public AppRequestBuilder<Drawable> a(Object model) {
        return (AppRequestBuilder<Drawable>) super.a(model);
    }

    @Override
    protected void a(RequestOptions options) {
        // Options already of the app type pass straight through. Any other RequestOptions is
        // wrapped by applying it onto a new AppRequestOptions, so from here the inherited
        // a(RequestOptions) is only ever called with an AppRequestOptions.
        if (options instanceof AppRequestOptions) {
            super.a(options);
        } else {
            super.a(new AppRequestOptions().a(options));
        }
    }
}
