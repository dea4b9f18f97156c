/*
 * Combines a flow, an image decoder and a resource releaser in one class, with kind choosing what
 * each method does. As a flow, collect emits payload once for kind 0, forwards another flow's
 * values through a wrapper for kind 1, and otherwise runs a suspend block against a wrapped
 * collector. As a decoder, kinds 0 and 1 build animated GIF or WebP images through
 * AnimatedFactoryV2Impl, while other kinds route by image format to payload's decoders. For kind
 * 0, release hands a bitmap to payload and then recycles it.
 */
package app.image2

import android.graphics.Bitmap
import android.graphics.ColorSpace

import com.facebook.animated.gif.GifImage
import com.facebook.animated.webp.WebPImage
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.imagepipeline.decoder.DecodeException
import com.facebook.imagepipeline.image.EncodedImage
import com.google.android.gms.internal.measurement.k4_2
import com.launchdarkly.sdk.android.v0_2

import h6.CloseableReference

import y7.QualityInfo

// The kind selects which behaviour each member performs.
class ImageDecoder(val payload: Any?, val kind: Int) : h6.c, w7.b_2, nl.e_2 {

    /**
     * Gives kind 2, so collect takes its else branch and casts payload to a suspend block without
     * checking it.
     */
    constructor(payload: suspend nl.f_2.() -> Unit) : this(payload, 2)

    override suspend fun collect(collector: nl.f_2) {
        when (kind) {
            0 -> collector.emit(payload)
            // Payload must be another flow here, and each of its values reaches the collector
            // through the wrapper built with argument 12.
            1 -> (payload as nl.e_2).collect(y2.l_2(collector, 12))
            else -> {
                // The block only ever sees this wrapper, built from the collector and the current
                // coroutine context, and never the raw collector.
                val safeCollector = ol.w_2(collector, kotlin.coroutines.coroutineContext)
                try {
                    (payload as suspend nl.f_2.() -> Unit).invoke(safeCollector)
                } finally {
                    // released whether the block completes or fails
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }

    override fun a(image: EncodedImage?, length: Int, info: QualityInfo?, options: s7.b_2): y7.d_2? = when (kind) {
        0 -> {
            val impl = payload as AnimatedFactoryV2Impl
            // impl.e is created on the first decode and reused on later calls; kind 1 repeats the
            // same lazy setup.
            if (impl.e == null) {
                impl.e = n7.a_2(q1.k_2(impl, 7), impl.a)
            }

            val bitmapConfig = options.b
            // Throws before the buffer reference is taken, so nothing needs closing on this path.
            if (n7.a_2.b == null) {
                throw UnsupportedOperationException("To encode animated gif please add the dependency to the animated-gif module")
            }
            // A null image or a null reference throws before the try, so the finally only closes a
            // reference that is actually held.
            val reference = image?.getByteBufferRef() ?: throw NullPointerException()
            try {
                val byteBuffer = reference.s() as a8.v_2
                // Uses b() when it is present; otherwise reads a pointer from the buffer and
                // passes it along with p().
                val gifImage = if (byteBuffer.b() != null) GifImage.a(byteBuffer.b(), options)
                else {
                    // Holding the buffer's lock keeps the call to a() and the pointer read
                    // together as one step.
                    val pointer = synchronized(byteBuffer) {
                        byteBuffer.a()
                        (byteBuffer.s.s() as a8.t_2).o()
                    }
                    GifImage.b(pointer, byteBuffer.p(), options)
                }
                n7.a_2.a(options, gifImage)
            } finally {
                // Closed whether decoding succeeds or throws.
                CloseableReference.q(reference)
            }
        }

        1 -> {
            val impl = payload as AnimatedFactoryV2Impl
            if (impl.e == null) {
                impl.e = n7.a_2(q1.k_2(impl, 7), impl.a)
            }

            val bitmapConfig = options.b
            if (n7.a_2.c == null) {
                throw UnsupportedOperationException("To encode animated webp please add the dependency to the animated-webp module")
            }
            val reference = image?.getByteBufferRef() ?: throw NullPointerException()
            try {
                val byteBuffer = reference.s() as a8.v_2
                // Makes the same choice as the GIF path, but the fallback passes m() directly and
                // takes no lock.
                val gifImage = if (byteBuffer.b() != null) WebPImage.a(byteBuffer.b(), options)
                else WebPImage.b(byteBuffer.m(), byteBuffer.p(), options)
                n7.a_2.a(options, gifImage)
            } finally {
                CloseableReference.q(reference)
            }
        }

        else -> {
            val imageFormat = image!!.getImageFormat()
            val decoder = payload as w7.a_2
            // The colour space is read only while the flag holds true; otherwise null is passed to
            // the decoder.
            val colorSpace: ColorSpace? = if (v0_2.c_3.get() as Boolean) image.getColorSpace() else null

            when {
                imageFormat === k4_2.b -> {
                    // The image is decoded through decoder.A and wrapped with its rotation angle
                    // and EXIF orientation, then tagged is_rounded false; the reference is closed
                    // afterwards, even when an exception is thrown.
                    val reference = decoder.A.b(image, options.a_5, length, colorSpace)
                    try {
                        val angle = image.getRotationAngle()
                        val orientation = image.getExifOrientation()

                        val x0 = y7.b_2.x0
                        val decodedImage = y7.f_2(reference, info, angle, orientation)
                        decodedImage.c(false, "is_rounded")
                        decodedImage
                    } finally {
                        CloseableReference.q(reference)
                    }
                }

                imageFormat === k4_2.d -> {
                    // Either dimension equal to -1 is rejected before any decoder runs.
                    if (image.getWidth() == -1 || image.getHeight() == -1)
                        throw DecodeException("image width or height is incorrect", image)
                    // A configured decoder.f takes priority; without it, decoder.b handles the
                    // image, the same fallback the final branch uses.
                    val delegate = decoder.f
                    if (delegate != null) delegate.a(image, length, info, options)
                    else decoder.b(image, options)
                }

                imageFormat === k4_2.k -> {
                    // Same priority rule, with decoder.s as the optional decoder.
                    val delegate = decoder.s
                    if (delegate != null) delegate.a(image, length, info, options)
                    else decoder.b(image, options)
                }

                // This format throws instead of falling through to decoder.b.
                imageFormat === com.facebook.imageformat.c.b -> {
                    throw DecodeException("unknown image format", image)
                }

                else -> decoder.b(image, options)
            }
        }
    }

    override fun release(resource: Any?) {
        when (kind) {
            0 -> {
                // Recycled in finally, even if payload's a throws.
                val bitmap = resource as Bitmap
                try {
                    (payload as a8.e_2).a(bitmap)
                } finally {
                    bitmap.recycle()
                }
            }
            else -> {
                resource as ByteArray
                payload as a8.q_2
                // releasing through this path always fails
                throw NullPointerException()
            }
        }
    }
}
