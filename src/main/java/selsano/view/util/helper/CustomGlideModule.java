package selsano.view.util.helper;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's annotation processor generates GlideApp and GlideRequests in this
 * package from it, which the screens load their images through.
 */
@GlideModule
public final class CustomGlideModule extends AppGlideModule {
}
