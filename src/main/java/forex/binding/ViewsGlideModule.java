/*
 * Registers FirebaseUI's image loader factory with Glide so StorageReference models load as
 * InputStreams; append adds it after loaders already registered for those types.
 */
package forex.binding;

import android.content.Context;

import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

/**
 * Glide module
 */
public class ViewsGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, com.bumptech.glide.Glide glide, com.bumptech.glide.Registry registry) {
        registry.append(com.google.firebase.storage.StorageReference.class, InputStream.class,
                new com.firebase.ui.storage.images.FirebaseImageLoader.Factory());
    }
}
