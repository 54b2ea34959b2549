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

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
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
     */
    public static DecoderRegistry createRegistry(com.bumptech.glide.a glide, List list) {
        BitmapPool bitmapPool = glide.a;
        ByteArrayPool arrayPool = glide.d;
        Context context = glide.c.getApplicationContext();
        ExperimentFlags experiments = glide.c.h;

        DecoderRegistry registry = new DecoderRegistry();
        // cls is byte[]. It is used below for byte array loaders and as the output type of the
        // transcoders.
        Class cls = byte[].class;
        DefaultHeaderParser defaultParser = new DefaultHeaderParser();
        HeaderParserRegistry parserRegistry = registry.headerParsers;
        // Parser and encoder lists are changed only while holding their registry's lock.
        synchronized (parserRegistry) {
            parserRegistry.parsers.add(defaultParser);
        }
        // The Exif header parser is added only on API 27 and above.
        if (Build.VERSION.SDK_INT >= 27) {
            ExifHeaderParser exifParser = new ExifHeaderParser();
            synchronized (parserRegistry) {
                parserRegistry.parsers.add(exifParser);
            }
        }
        Resources resources = context.getResources();
        // Parsers are read after both are added, so the GIF and animated decoders also get the
        // Exif parser on API 27 and above.
        ArrayList parsers = registry.getImageHeaderParsers();
        ByteBufferGifDecoder gifDecoder = new ByteBufferGifDecoder(context, parsers, bitmapPool, arrayPool);
        VideoFrameDecoder parcelFrameDecoder = new VideoFrameDecoder(bitmapPool, new VideoFrameDecoder.ParcelFileInitializer());
        Downsampler downsampler = new Downsampler(registry.getImageHeaderParsers(), resources.getDisplayMetrics(), bitmapPool, arrayPool);
        ResourceDecoder bufferBitmapDecoder;
        ResourceDecoder streamBitmapDecoder;
        // The ImageDecoder based decoders are used only on API 28 and above when ImageDecoderFlag
        // is set. Otherwise both bitmap paths go through the shared Downsampler.
        if (Build.VERSION.SDK_INT < 28 || !experiments.flags.containsKey(ImageDecoderFlag.class)) {
            bufferBitmapDecoder = new ByteBufferBitmapDecoder(downsampler);
            streamBitmapDecoder = new StreamBitmapDecoder(downsampler, arrayPool);
        } else {
            streamBitmapDecoder = new StreamImageDecoder();
            bufferBitmapDecoder = new ByteBufferImageDecoder();
        }
        if (Build.VERSION.SDK_INT >= 28) {
            // Animated decoders for streams and buffers are appended before the Bitmap decoders
            // for the same data types.
            registry.appendDecoder(new AnimatedImageDecoder.StreamDecoder(new AnimatedImageDecoder(parsers, arrayPool)), InputStream.class, Drawable.class, "Animation");
            registry.appendDecoder(new AnimatedImageDecoder.BufferDecoder(new AnimatedImageDecoder(parsers, arrayPool)), ByteBuffer.class, Drawable.class, "Animation");
        }
        ResourceDrawableDecoder drawableDecoder = new ResourceDrawableDecoder(context);
        BitmapEncoder bitmapEncoder = new BitmapEncoder(arrayPool);
        BitmapBytesTranscoder bitmapBytesTranscoder = new BitmapBytesTranscoder();
        GifBytesTranscoder gifBytesTranscoder = new GifBytesTranscoder();
        ContentResolver contentResolver = context.getContentResolver();
        ByteBufferEncoder byteBufferEncoder = new ByteBufferEncoder();
        EncoderRegistry encoderRegistry = registry.encoders;
        synchronized (encoderRegistry) {
            encoderRegistry.entries.add(new EncoderRegistry.Entry(ByteBuffer.class, byteBufferEncoder));
        }
        StreamEncoder streamEncoder = new StreamEncoder(arrayPool);
        synchronized (encoderRegistry) {
            encoderRegistry.entries.add(new EncoderRegistry.Entry(InputStream.class, streamEncoder));
        }
        registry.appendDecoder(bufferBitmapDecoder, ByteBuffer.class, Bitmap.class, "Bitmap");
        registry.appendDecoder(streamBitmapDecoder, InputStream.class, Bitmap.class, "Bitmap");
        String str = Build.FINGERPRINT;
        // Build.FINGERPRINT is "robolectric" under Robolectric tests. There the
        // ParcelFileDescriptor bitmap decoder is not registered.
        if (!"robolectric".equals(str)) {
            registry.appendDecoder(new ParcelBitmapDecoder(downsampler), ParcelFileDescriptor.class, Bitmap.class, "Bitmap");
        }
        // The video frame decoder is registered for ParcelFileDescriptor data on every run, after
        // the Downsampler one when that is present.
        registry.appendDecoder(parcelFrameDecoder, ParcelFileDescriptor.class, Bitmap.class, "Bitmap");
        registry.appendDecoder(new VideoFrameDecoder(bitmapPool, new VideoFrameDecoder.AssetFileInitializer()), AssetFileDescriptor.class, Bitmap.class, "Bitmap");
        UnitModelLoader.Factory unitFactory = UnitModelLoader.Factory.INSTANCE;
        // A Bitmap model is registered with a Bitmap to Bitmap loader and decoder, so an already
        // decoded Bitmap has a complete path.
        registry.appendModelLoader(Bitmap.class, Bitmap.class, unitFactory);
        registry.appendDecoder(new UnitBitmapDecoder(), Bitmap.class, Bitmap.class, "Bitmap");
        registry.appendEncoder(Bitmap.class, bitmapEncoder);
        // Each BitmapDrawable decoder wraps a Bitmap decoder for the same data type, so both
        // choices made above carry over.
        registry.appendDecoder(new BitmapDecoderAdapter(resources, bufferBitmapDecoder), ByteBuffer.class, BitmapDrawable.class, "BitmapDrawable");
        registry.appendDecoder(new BitmapDecoderAdapter(resources, streamBitmapDecoder), InputStream.class, BitmapDrawable.class, "BitmapDrawable");
        registry.appendDecoder(new BitmapDecoderAdapter(resources, parcelFrameDecoder), ParcelFileDescriptor.class, BitmapDrawable.class, "BitmapDrawable");
        registry.appendEncoder(BitmapDrawable.class, new BitmapDrawableEncoder(bitmapPool, bitmapEncoder));
        registry.appendDecoder(new StreamGifDecoder(parsers, gifDecoder, arrayPool), InputStream.class, GifDrawable.class, "Animation");
        registry.appendDecoder(gifDecoder, ByteBuffer.class, GifDrawable.class, "Animation");
        registry.appendEncoder(GifDrawable.class, new GifEncoder());
        registry.appendModelLoader(GifFrameSource.class, GifFrameSource.class, unitFactory);
        registry.appendDecoder(new GifFrameDecoder(bitmapPool), GifFrameSource.class, Bitmap.class, "Bitmap");
        // Uri decoding to Drawable and to Bitmap shares one ResourceDrawableDecoder. The Bitmap
        // path wraps it with the bitmap pool.
        registry.appendDecoder(drawableDecoder, Uri.class, Drawable.class, "legacy_append");
        registry.appendDecoder(new BitmapDecoderAdapter(drawableDecoder, bitmapPool), Uri.class, Bitmap.class, "legacy_append");
        registry.registerRewinder(new ByteBufferRewinder.Factory());
        registry.appendModelLoader(File.class, ByteBuffer.class, new ByteBufferFileLoader.Factory());
        registry.appendModelLoader(File.class, InputStream.class, new FileLoader.StreamFactory());
        registry.appendDecoder(new FileDecoder(), File.class, File.class, "legacy_append");
        registry.appendModelLoader(File.class, ParcelFileDescriptor.class, new FileLoader.FileDescriptorFactory());
        registry.appendModelLoader(File.class, File.class, unitFactory);
        registry.registerRewinder(new com.bumptech.glide.load.data.c.a(arrayPool));
        // Same Robolectric check as above, so the ParcelFileDescriptor rewinder is skipped
        // together with that decoder.
        if (!"robolectric".equals(str)) {
            registry.registerRewinder(new ParcelFileDescriptorRewinder.a());
        }
        ResourceLoaders.StreamFactory resourceStreamFactory = new ResourceLoaders.StreamFactory(context);
        ResourceLoaders.AssetFactory resourceAssetFactory = new ResourceLoaders.AssetFactory(context);
        ResourceLoaders.DrawableFactory resourceDrawableFactory = new ResourceLoaders.DrawableFactory(context);
        // Integer.TYPE is the primitive int class. Every resource loader is registered for both
        // int and Integer, so either model type resolves.
        Class intClass = Integer.TYPE;
        registry.appendModelLoader(intClass, InputStream.class, resourceStreamFactory);
        registry.appendModelLoader(Integer.class, InputStream.class, resourceStreamFactory);
        registry.appendModelLoader(intClass, AssetFileDescriptor.class, resourceAssetFactory);
        registry.appendModelLoader(Integer.class, AssetFileDescriptor.class, resourceAssetFactory);
        registry.appendModelLoader(intClass, Drawable.class, resourceDrawableFactory);
        registry.appendModelLoader(Integer.class, Drawable.class, resourceDrawableFactory);
        registry.appendModelLoader(Uri.class, InputStream.class, new ResourceUriLoader.StreamFactory(context));
        registry.appendModelLoader(Uri.class, AssetFileDescriptor.class, new ResourceUriLoader.AssetFactory(context));
        ResourceIdLoader.UriFactory idUriFactory = new ResourceIdLoader.UriFactory(resources);
        ResourceIdLoader.AssetFactory idAssetFactory = new ResourceIdLoader.AssetFactory(resources);
        ResourceIdLoader.StreamFactory idStreamFactory = new ResourceIdLoader.StreamFactory(resources);
        registry.appendModelLoader(Integer.class, Uri.class, idUriFactory);
        registry.appendModelLoader(intClass, Uri.class, idUriFactory);
        registry.appendModelLoader(Integer.class, AssetFileDescriptor.class, idAssetFactory);
        registry.appendModelLoader(intClass, AssetFileDescriptor.class, idAssetFactory);
        registry.appendModelLoader(Integer.class, InputStream.class, idStreamFactory);
        registry.appendModelLoader(intClass, InputStream.class, idStreamFactory);
        registry.appendModelLoader(String.class, InputStream.class, new DataUrlLoader.StreamFactory());
        registry.appendModelLoader(Uri.class, InputStream.class, new DataUrlLoader.StreamFactory());
        registry.appendModelLoader(String.class, InputStream.class, new StringLoader.StreamFactory());
        registry.appendModelLoader(String.class, ParcelFileDescriptor.class, new StringLoader.FileDescriptorFactory());
        registry.appendModelLoader(String.class, AssetFileDescriptor.class, new StringLoader.AssetFactory());
        registry.appendModelLoader(Uri.class, InputStream.class, new AssetUriLoader.StreamFactory(context.getAssets()));
        registry.appendModelLoader(Uri.class, AssetFileDescriptor.class, new AssetUriLoader.FileDescriptorFactory(context.getAssets()));
        registry.appendModelLoader(Uri.class, InputStream.class, new MediaStoreImageLoader.Factory(context));
        registry.appendModelLoader(Uri.class, InputStream.class, new MediaStoreVideoLoader.Factory(context));
        // The scoped storage loaders are registered only on API 29 and above.
        if (Build.VERSION.SDK_INT >= 29) {
            registry.appendModelLoader(Uri.class, InputStream.class, new ScopedStorageLoader.StreamFactory(context));
            registry.appendModelLoader(Uri.class, ParcelFileDescriptor.class, new ScopedStorageLoader.FileDescriptorFactory(context));
        }
        registry.appendModelLoader(Uri.class, InputStream.class, new UriLoader.StreamFactory(contentResolver));
        registry.appendModelLoader(Uri.class, ParcelFileDescriptor.class, new UriLoader.FileDescriptorFactory(contentResolver));
        registry.appendModelLoader(Uri.class, AssetFileDescriptor.class, new UriLoader.AssetFactory(contentResolver));
        registry.appendModelLoader(Uri.class, InputStream.class, new UrlUriLoader.StreamFactory());
        registry.appendModelLoader(URL.class, InputStream.class, new UrlLoader.StreamFactory());
        registry.appendModelLoader(Uri.class, File.class, new MediaStoreFileLoader.Factory(context));
        registry.appendModelLoader(RemoteUrl.class, InputStream.class, new HttpUrlLoader.Factory());
        registry.appendModelLoader(cls, ByteBuffer.class, new ByteArrayLoader.ByteBufferFactory());
        registry.appendModelLoader(cls, InputStream.class, new ByteArrayLoader.StreamFactory());
        registry.appendModelLoader(Uri.class, Uri.class, unitFactory);
        registry.appendModelLoader(Drawable.class, Drawable.class, unitFactory);
        registry.appendDecoder(new UnitDrawableDecoder(), Drawable.class, Drawable.class, "legacy_append");
        registry.registerTranscoder(Bitmap.class, BitmapDrawable.class, new BitmapDrawableTranscoder(resources));
        registry.registerTranscoder(Bitmap.class, cls, bitmapBytesTranscoder);
        // Drawable to byte[] delegates to the Bitmap and GIF transcoders created above.
        registry.registerTranscoder(Drawable.class, cls, new DrawableBytesTranscoder(bitmapPool, bitmapBytesTranscoder, gifBytesTranscoder));
        registry.registerTranscoder(GifDrawable.class, cls, gifBytesTranscoder);
        // Video frames from a ByteBuffer are decoded only on API 23 and above.
        if (Build.VERSION.SDK_INT >= 23) {
            VideoFrameDecoder bufferFrameDecoder = new VideoFrameDecoder(bitmapPool, new VideoFrameDecoder.ByteBufferInitializer());
            registry.appendDecoder(bufferFrameDecoder, ByteBuffer.class, Bitmap.class, "legacy_append");
            registry.appendDecoder(new BitmapDecoderAdapter(resources, bufferFrameDecoder), ByteBuffer.class, BitmapDrawable.class, "legacy_append");
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            RegistryModule module = (LibraryModule) it.next();
            try {
                // A module built against an older interface has no registerComponents body, so the
                // call throws AbstractMethodError. That error is rethrown as IllegalStateException
                // naming the module class.
                module.registerComponents();
            } catch (AbstractMethodError e) {
                throw new IllegalStateException("Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including Glide v3 even though you're using Glide v4. You'll need to find and remove (or update) the offending dependency. The v3 module name is: " + module.getClass().getName(), e);
            }
        }
        return registry;
    }

}
