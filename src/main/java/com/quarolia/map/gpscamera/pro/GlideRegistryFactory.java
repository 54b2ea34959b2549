/*
 * Builds and returns a populated Glide Registry in one static call. It reads the bitmap pool,
 * array pool and application context from the Glide instance and registers image header parsers
 * first. It then builds shared decoders and appends loaders, decoders, encoders, rewinders and
 * transcoders for each model and data type; some entries depend on the API level or the build
 * fingerprint. Glide tries entries for the same type pair in the order they were appended, so the
 * sequence of calls decides precedence.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ByteBufferEncoder;
import com.bumptech.glide.load.model.ByteBufferFileLoader;
import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.model.DirectResourceLoader;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.ResourceUriLoader;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.UrlUriLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader;
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader;
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder;
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapImageDecoderResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.InputStreamBitmapImageDecoderResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.ParcelFileDescriptorBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.ResourceBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.UnitBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;
import com.bumptech.glide.load.resource.drawable.AnimatedImageDecoder;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder;
import com.bumptech.glide.load.resource.file.FileDecoder;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawableEncoder;
import com.bumptech.glide.load.resource.gif.GifFrameResourceDecoder;
import com.bumptech.glide.load.resource.gif.StreamGifDecoder;
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.BitmapDrawableTranscoder;
import com.bumptech.glide.load.resource.transcode.DrawableBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GlideRegistryFactory {

    /**
     * Builds the registry that maps model, data and resource types to loaders, decoders, encoders
     * and transcoders. The modules in list run only after every default is registered.
     * imageDecoderForBitmaps is the GlideBuilder's image-decoder-for-bitmaps experiment, which
     * Glide keeps out of public reach.
     */
    public static Registry createRegistry(Glide glide, List list, boolean imageDecoderForBitmaps) {
        BitmapPool bitmapPool = glide.getBitmapPool();
        ArrayPool arrayPool = glide.getArrayPool();
        Context context = glide.getContext().getApplicationContext();

        Registry registry = new Registry();
        Class cls = byte[].class;
        DefaultImageHeaderParser defaultParser = new DefaultImageHeaderParser();
        Registry parserRegistry = registry;
        synchronized (parserRegistry) {
            // Header parsers must be in place before getImageHeaderParsers is read below, because
            // the GIF, animated-image and Downsampler decoders are all built from that list.
            parserRegistry.register(defaultParser);
        }
        // From API 27, an ExifInterface-based parser is added after the default one, so it is
        // consulted second.
        if (Build.VERSION.SDK_INT >= 27) {
            ExifInterfaceImageHeaderParser exifParser = new ExifInterfaceImageHeaderParser();
            synchronized (parserRegistry) {
                parserRegistry.register(exifParser);
            }
        }
        Resources resources = context.getResources();
        List parsers = registry.getImageHeaderParsers();
        ByteBufferGifDecoder gifDecoder = new ByteBufferGifDecoder(context, parsers, bitmapPool, arrayPool);
        // Decodes a frame from a video behind a ParcelFileDescriptor; it is registered directly
        // for Bitmap and, wrapped, for BitmapDrawable.
        ResourceDecoder parcelFrameDecoder = VideoDecoder.parcel(bitmapPool);
        // One Downsampler serves the ByteBuffer, InputStream and ParcelFileDescriptor bitmap
        // paths, so all three share its header parsers, display metrics and pools.
        Downsampler downsampler = new Downsampler(registry.getImageHeaderParsers(), resources.getDisplayMetrics(), bitmapPool, arrayPool);
        ResourceDecoder bufferBitmapDecoder;
        ResourceDecoder streamBitmapDecoder;
        // The ImageDecoder based decoders are used only on API 28 and above when imageDecoderForBitmaps
        // is set. Otherwise both bitmap paths go through the shared Downsampler.
        if (Build.VERSION.SDK_INT < 28 || !imageDecoderForBitmaps) {
            bufferBitmapDecoder = new ByteBufferBitmapDecoder(downsampler);
            streamBitmapDecoder = new StreamBitmapDecoder(downsampler, arrayPool);
        } else {
            // Reached only when both conditions above fail, for example on API 30 with
            // imageDecoderForBitmaps set to true.
            streamBitmapDecoder = new InputStreamBitmapImageDecoderResourceDecoder();
            bufferBitmapDecoder = new ByteBufferBitmapImageDecoderResourceDecoder();
        }
        // On API 28 and above, the animated-image decoders go into the Animation bucket for the
        // Drawable resource type, ahead of the GifDrawable decoders appended later.
        if (Build.VERSION.SDK_INT >= 28) {
            registry.append("Animation", InputStream.class, Drawable.class, AnimatedImageDecoder.streamDecoder(parsers, arrayPool));
            registry.append("Animation", ByteBuffer.class, Drawable.class, AnimatedImageDecoder.byteBufferDecoder(parsers, arrayPool));
        }
        ResourceDrawableDecoder drawableDecoder = new ResourceDrawableDecoder(context);
        BitmapEncoder bitmapEncoder = new BitmapEncoder(arrayPool);
        BitmapBytesTranscoder bitmapBytesTranscoder = new BitmapBytesTranscoder();
        GifDrawableBytesTranscoder gifBytesTranscoder = new GifDrawableBytesTranscoder();
        ContentResolver contentResolver = context.getContentResolver();
        ByteBufferEncoder byteBufferEncoder = new ByteBufferEncoder();
        Registry encoderRegistry = registry;
        synchronized (encoderRegistry) {
            // The ByteBuffer and InputStream encoders let Glide write source data of those types
            // to its disk cache.
            encoderRegistry.append(ByteBuffer.class, byteBufferEncoder);
        }
        StreamEncoder streamEncoder = new StreamEncoder(arrayPool);
        synchronized (encoderRegistry) {
            encoderRegistry.append(InputStream.class, streamEncoder);
        }
        registry.append("Bitmap", ByteBuffer.class, Bitmap.class, bufferBitmapDecoder);
        registry.append("Bitmap", InputStream.class, Bitmap.class, streamBitmapDecoder);
        String str = Build.FINGERPRINT;
        // When Build.FINGERPRINT equals robolectric, both the Downsampler-based
        // ParcelFileDescriptor decoder here and the ParcelFileDescriptor rewinder below are left
        // out.
        if (!"robolectric".equals(str)) {
            registry.append("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new ParcelFileDescriptorBitmapDecoder(downsampler));
        }
        // Appended after the Downsampler-based entry, so for a ParcelFileDescriptor the video
        // frame decoder is tried second. Under the robolectric fingerprint it is the only
        // ParcelFileDescriptor-to-Bitmap decoder.
        registry.append("Bitmap", ParcelFileDescriptor.class, Bitmap.class, parcelFrameDecoder);
        registry.append("Bitmap", AssetFileDescriptor.class, Bitmap.class, VideoDecoder.asset(bitmapPool));
        UnitModelLoader.Factory unitFactory = UnitModelLoader.Factory.getInstance();
        // The unit loader and UnitBitmapDecoder pass a Bitmap model through unchanged, and
        // bitmapEncoder writes decoded bitmaps to the cache.
        registry.append(Bitmap.class, Bitmap.class, unitFactory);
        registry.append("Bitmap", Bitmap.class, Bitmap.class, new UnitBitmapDecoder());
        registry.append(Bitmap.class, bitmapEncoder);
        // Each BitmapDrawable decoder wraps the matching bitmap decoder chosen above, so the
        // imageDecoderForBitmaps choice carries over to drawables.
        registry.append("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new BitmapDrawableDecoder(resources, bufferBitmapDecoder));
        registry.append("BitmapDrawable", InputStream.class, BitmapDrawable.class, new BitmapDrawableDecoder(resources, streamBitmapDecoder));
        registry.append("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class, new BitmapDrawableDecoder(resources, parcelFrameDecoder));
        registry.append(BitmapDrawable.class, new BitmapDrawableEncoder(bitmapPool, bitmapEncoder));
        // StreamGifDecoder is built around the same gifDecoder that is registered for ByteBuffer
        // on the next line.
        registry.append("Animation", InputStream.class, GifDrawable.class, new StreamGifDecoder(parsers, gifDecoder, arrayPool));
        registry.append("Animation", ByteBuffer.class, GifDrawable.class, gifDecoder);
        registry.append(GifDrawable.class, new GifDrawableEncoder());
        registry.append(GifDecoder.class, GifDecoder.class, unitFactory);
        // A GifDecoder model maps to itself, and GifFrameResourceDecoder then turns it into a
        // Bitmap using the bitmap pool.
        registry.append("Bitmap", GifDecoder.class, Bitmap.class, new GifFrameResourceDecoder(bitmapPool));
        registry.append("legacy_append", Uri.class, Drawable.class, drawableDecoder);
        // Uri resources decode to a Drawable, and to a Bitmap by way of that same drawableDecoder.
        registry.append("legacy_append", Uri.class, Bitmap.class, new ResourceBitmapDecoder(drawableDecoder, bitmapPool));
        // The rewinders for ByteBuffer here, and for InputStream and ParcelFileDescriptor below,
        // let Glide reset data and retry with the next decoder after one fails.
        registry.register(new ByteBufferRewinder.Factory());
        registry.append(File.class, ByteBuffer.class, new ByteBufferFileLoader.Factory());
        registry.append(File.class, InputStream.class, new FileLoader.StreamFactory());
        registry.append("legacy_append", File.class, File.class, new FileDecoder());
        registry.append(File.class, ParcelFileDescriptor.class, new FileLoader.FileDescriptorFactory());
        registry.append(File.class, File.class, unitFactory);
        registry.register(new InputStreamRewinder.Factory(arrayPool));
        if (!"robolectric".equals(str)) {
            registry.register(new ParcelFileDescriptorRewinder.Factory());
        }
        ModelLoaderFactory resourceStreamFactory = DirectResourceLoader.inputStreamFactory(context);
        ModelLoaderFactory resourceAssetFactory = DirectResourceLoader.assetFileDescriptorFactory(context);
        ModelLoaderFactory resourceDrawableFactory = DirectResourceLoader.drawableFactory(context);
        // Integer.TYPE is the primitive int class; each resource loader is registered for both int
        // and Integer, so a model of either form finds it.
        Class intClass = Integer.TYPE;
        registry.append(intClass, InputStream.class, resourceStreamFactory);
        registry.append(Integer.class, InputStream.class, resourceStreamFactory);
        registry.append(intClass, AssetFileDescriptor.class, resourceAssetFactory);
        registry.append(Integer.class, AssetFileDescriptor.class, resourceAssetFactory);
        registry.append(intClass, Drawable.class, resourceDrawableFactory);
        registry.append(Integer.class, Drawable.class, resourceDrawableFactory);
        registry.append(Uri.class, InputStream.class, ResourceUriLoader.newStreamFactory(context));
        registry.append(Uri.class, AssetFileDescriptor.class, ResourceUriLoader.newAssetFileDescriptorFactory(context));
        // These ResourceLoader factories are appended after the DirectResourceLoader ones for the
        // same int and Integer pairs, so they come second for those models.
        ResourceLoader.UriFactory idUriFactory = new ResourceLoader.UriFactory(resources);
        ResourceLoader.AssetFileDescriptorFactory idAssetFactory = new ResourceLoader.AssetFileDescriptorFactory(resources);
        ResourceLoader.StreamFactory idStreamFactory = new ResourceLoader.StreamFactory(resources);
        registry.append(Integer.class, Uri.class, idUriFactory);
        registry.append(intClass, Uri.class, idUriFactory);
        registry.append(Integer.class, AssetFileDescriptor.class, idAssetFactory);
        registry.append(intClass, AssetFileDescriptor.class, idAssetFactory);
        registry.append(Integer.class, InputStream.class, idStreamFactory);
        registry.append(intClass, InputStream.class, idStreamFactory);
        // For String and Uri models, DataUrlLoader comes before the general string and URI loaders
        // in the InputStream list.
        registry.append(String.class, InputStream.class, new DataUrlLoader.StreamFactory());
        registry.append(Uri.class, InputStream.class, new DataUrlLoader.StreamFactory());
        registry.append(String.class, InputStream.class, new StringLoader.StreamFactory());
        registry.append(String.class, ParcelFileDescriptor.class, new StringLoader.FileDescriptorFactory());
        registry.append(String.class, AssetFileDescriptor.class, new StringLoader.AssetFileDescriptorFactory());
        registry.append(Uri.class, InputStream.class, new AssetUriLoader.StreamFactory(context.getAssets()));
        registry.append(Uri.class, AssetFileDescriptor.class, new AssetUriLoader.FileDescriptorFactory(context.getAssets()));
        registry.append(Uri.class, InputStream.class, new MediaStoreImageThumbLoader.Factory(context));
        registry.append(Uri.class, InputStream.class, new MediaStoreVideoThumbLoader.Factory(context));
        // The Q media store loaders exist only from API 29 and sit ahead of the generic UriLoader
        // factories appended right after.
        if (Build.VERSION.SDK_INT >= 29) {
            registry.append(Uri.class, InputStream.class, new QMediaStoreUriLoader.InputStreamFactory(context));
            registry.append(Uri.class, ParcelFileDescriptor.class, new QMediaStoreUriLoader.FileDescriptorFactory(context));
        }
        registry.append(Uri.class, InputStream.class, new UriLoader.StreamFactory(contentResolver));
        registry.append(Uri.class, ParcelFileDescriptor.class, new UriLoader.FileDescriptorFactory(contentResolver));
        registry.append(Uri.class, AssetFileDescriptor.class, new UriLoader.AssetFileDescriptorFactory(contentResolver));
        registry.append(Uri.class, InputStream.class, new UrlUriLoader.StreamFactory());
        registry.append(URL.class, InputStream.class, new UrlLoader.StreamFactory());
        registry.append(Uri.class, File.class, new MediaStoreFileLoader.Factory(context));
        // GlideUrl models fetch over HTTP; URL and Uri models reach this loader through UrlLoader
        // and UrlUriLoader, which convert them to GlideUrl.
        registry.append(GlideUrl.class, InputStream.class, new HttpGlideUrlLoader.Factory());
        // cls is byte[].class, so these entries let a byte array model be read as a ByteBuffer or
        // as an InputStream.
        registry.append(cls, ByteBuffer.class, new ByteArrayLoader.ByteBufferFactory());
        registry.append(cls, InputStream.class, new ByteArrayLoader.StreamFactory());
        registry.append(Uri.class, Uri.class, unitFactory);
        registry.append(Drawable.class, Drawable.class, unitFactory);
        registry.append("legacy_append", Drawable.class, Drawable.class, new UnitDrawableDecoder());
        // Transcoders turn decoded resources into the requested type: Bitmap to BitmapDrawable,
        // and Bitmap, Drawable or GifDrawable to byte[]. The Drawable transcoder reuses the bitmap
        // and GIF byte transcoders rather than creating new ones.
        registry.register(Bitmap.class, BitmapDrawable.class, new BitmapDrawableTranscoder(resources));
        registry.register(Bitmap.class, cls, bitmapBytesTranscoder);
        registry.register(Drawable.class, cls, new DrawableBytesTranscoder(bitmapPool, bitmapBytesTranscoder, gifBytesTranscoder));
        registry.register(GifDrawable.class, cls, gifBytesTranscoder);
        // From API 23, a ByteBuffer video-frame decoder goes at the end of the ByteBuffer Bitmap
        // and BitmapDrawable lists, after the image decoders appended earlier.
        if (Build.VERSION.SDK_INT >= 23) {
            ResourceDecoder bufferFrameDecoder = VideoDecoder.byteBuffer(bitmapPool);
            registry.append("legacy_append", ByteBuffer.class, Bitmap.class, bufferFrameDecoder);
            registry.append("legacy_append", ByteBuffer.class, BitmapDrawable.class, new BitmapDrawableDecoder(resources, bufferFrameDecoder));
        }
        Iterator it = list.iterator();
        // Each element must be a GlideModule, or the cast throws; an empty list returns the
        // registry with defaults only. Modules run in list order, so a later module's changes
        // apply on top of an earlier one's.
        while (it.hasNext()) {
            GlideModule module = (GlideModule) it.next();
            try {
                module.registerComponents(context, glide, registry);
            } catch (AbstractMethodError e) {
                throw new IllegalStateException("Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including Glide v3 even though you're using Glide v4. You'll need to find and remove (or update) the offending dependency. The v3 module name is: " + module.getClass().getName(), e);
            }
        }
        return registry;
    }

}
