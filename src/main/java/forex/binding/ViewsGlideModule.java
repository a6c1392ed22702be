package forex.binding;

import android.content.Context;

import com.bumptech.glide.q.a;

import java.io.InputStream;

/**
 * Glide module
 */
public class ViewsGlideModule extends a {

    /**
     * Lets Glide load a StorageReference model directly as an InputStream through the registered
     * loader factory.
     */
    @Override
    public void a(Context context, com.bumptech.glide.Glide glide, com.bumptech.glide.Registry registry) {
        registry.a(com.google.firebase.storage.StorageReference.class, InputStream.class,
                new f.e.a.a.a.a.a_2());
    }
}
