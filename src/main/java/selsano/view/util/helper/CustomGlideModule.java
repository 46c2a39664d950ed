/*
 * Replaces Glide's default network loader with an OkHttp client, so every image request passes
 * through BackendOverride before it is sent.
 */
package selsano.view.util.helper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * The app's Glide module: Glide's annotation processor generates GlideApp and GlideRequests in this
 * package from it, which the screens load their images through. Images are fetched with OkHttp
 * through BackendOverride, so they come from the same backend as the app's other requests.
 */
@GlideModule
public final class CustomGlideModule extends AppGlideModule {

    // BackendOverride is named in full, not imported: Glide's processor reads this file before the
    // Kotlin compile, and it resolves imports but not method bodies.
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // One client is built per registerComponents call and shared by all image loads made
        // through this registry.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(selsano.view.data.remote.BackendOverride.INSTANCE).build();
        // replace, rather than append, removes Glide's own loader for GlideUrl, so no image URL is
        // fetched without the interceptor.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
