/*
 * Bundles zero-argument deferred actions behind one Lambda: invoke branches on variant and casts
 * first and second to whatever that branch needs. Variants 0 to 6 act on analytics and player
 * objects, mostly the exoPlayer inside an ExoPlayerWrapper. Variants 7 and above build
 * kotlinx.serialization descriptors, a cache entry and the JSON name tables used for decoding.
 * Only variant 11 calls putOrThrow, which rejects a name already mapped to another element. An
 * instance keeps no state besides its three constructor values, so each invoke computes its result
 * afresh.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization2

import android.content.Context
import android.view.Surface
import android.view.SurfaceHolder
import com.bitmovin.analytics.BitmovinAnalytics
import com.bitmovin.analytics.DefaultCollector
import com.bitmovin.media3.common.PlaybackParameters
import com.bitmovin.media3.common.util.Assertions
import com.bitmovin.media3.exoplayer.PlayerMessage
import com.bitmovin.media3.exoplayer.SeekParameters
import com.bitmovin.media3.exoplayer.video.VideoFrameMetadataListener
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.CacheEntry
import kotlinx.serialization.internal.ClassValueCache
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.json.internal.namingStrategy
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonNamingStrategy

/** Family of zero-argument lambdas; [variant] selects the behaviour, [first] and [second] hold the captured values. */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class DeferredActionLambda(val variant: Int, val first: Any?, val second: Any?) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each branch casts first and second to its own types, so a value of the wrong type throws
     * ClassCastException at call time. Any variant above 11 or below 0 falls to the last branch.
     */
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val localCollector = (first as DefaultCollector)
                // Builds a new BitmovinAnalytics on each call from the collector's b field and the
                // Context in second; nothing is kept, so two calls give two instances.
                BitmovinAnalytics(localCollector.b, second as Context, null, 12)
            }
            1 -> {
                val source = (first as com.bitmovin.player.core.b1.c).a
                source.open((second as String))
            }
            2 -> {
                // Stores the listener, possibly null, in e0, then builds a PlayerMessage through
                // l0 with m.y. It sets the message's d to 7 and its e to the same listener, and
                // ends with c(). Each of the two field writes comes after the same Assertions.g
                // check on message.g.
                run { val m = (first as ExoPlayerWrapper).exoPlayer; val p = (second as VideoFrameMetadataListener?); m.E0(); m.e0 = p; val message: PlayerMessage = m.l0(m.y); Assertions.g(!message.g); message.d = 7; Assertions.g(!message.g); message.e = p; message.c() }
                Unit
            }
            3 -> {
                // After E0 and u0, the surface goes to x0 and a pair goes to t0. A null surface
                // gives 0 and 0, and any surface gives -1 and -1, so clearing a surface and
                // setting one pass different t0 arguments.
                run { val m = (first as ExoPlayerWrapper).exoPlayer; val surface = (second as Surface?); m.E0(); m.u0(); m.x0(surface); m.t0(if (surface == null) 0 else -1, if (surface == null) 0 else -1) }
                Unit
            }
            4 -> {
                // The value named surfaceHolder is the player; holder, possibly null, is passed to
                // its y0.
                val surfaceHolder = (first as ExoPlayerWrapper).exoPlayer
                val holder = (second as SurfaceHolder?)
                surfaceHolder.y0(holder)
                Unit
            }
            5 -> {
                val playerWrapper = (first as ExoPlayerWrapper).exoPlayer
                playerWrapper.a((second as PlaybackParameters?))
                Unit
            }
            6 -> {
                // A null argument means SeekParameters.DEFAULT. The value is stored and sent
                // through obtainMessage(5, p).sendToTarget() only when it differs from the current
                // one, so setting the same parameters twice posts a single message.
                run { val m = (first as ExoPlayerWrapper).exoPlayer; var p = (second as SeekParameters?); m.E0(); if (p == null) { p = SeekParameters.DEFAULT }; if (m.seekParameters != p) { m.seekParameters = p; m.k.w0.obtainMessage(5, p).sendToTarget() } }
                Unit
            }
            // first is the serial name and second the SealedClassSerializer. The value element's
            // name embeds the base class's simple name, so a base class Shape gives
            // kotlinx.serialization.Sealed<Shape>.
            7 -> buildSerialDescriptor(first as String, PolymorphicKind.SEALED, *arrayOf(), builder = { element("type", String.serializer().descriptor); element("value", buildSerialDescriptor("kotlinx.serialization.Sealed<${(second as SealedClassSerializer<*>).baseClass.simpleName}>", SerialKind.CONTEXTUAL)) })
            8 -> {
                val delegatingSerializer = first as ClassValueCache<Any?>
                // Runs the cache's compute function for the KClass in second and wraps its result
                // in a new CacheEntry.
                CacheEntry(delegatingSerializer.compute.invoke(second as KClass<*>))
            }
            9 -> {
                val holder = first as wl.a0_2
                // A descriptor already held in holder.d is returned as is; only when it is null is
                // one built from the enum constants in holder.c.
                var descriptor = holder.d as SerialDescriptor?
                if (descriptor == null) {
                    @Suppress("UNCHECKED_CAST")
                    val values = holder.c as Array<Enum<*>>
                    // second supplies the serial name, and the array size fixes the element count.
                    // Each constant is added under its name with the flag false, so constants A
                    // and B give element 0 = A and element 1 = B.
                    val enumDescriptor = EnumDescriptor((second as String), values.size)
                    descriptor = enumDescriptor
                    for (enumMember in values) { enumDescriptor.addElement(enumMember.name, false) }
                }
                descriptor
            }
            10 -> {
                // Builds an object-kind descriptor with no elements, named by first, whose
                // annotations come from holder.d in second.
                buildSerialDescriptor(first as String, StructureKind.OBJECT, *arrayOf(), builder = { @Suppress("UNCHECKED_CAST") run { annotations = (second as wl.a0_2).d as List<Annotation> } })
            }
            11 -> {
                val descriptor = first as SerialDescriptor
                val cursor = (second as Json)
                // Maps each accepted JSON key to its element index. In case-insensitive mode, enum
                // element Red with @JsonNames("crimson") gives crimson to 0 and red to 0.
                val result = LinkedHashMap<String, Int>()
                // Lower-casing applies only to enum descriptors when the Json configuration asks
                // for case-insensitive enums, and Locale.ROOT keeps the result independent of the
                // device locale.
                val shouldLower = cursor.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                val strategy = descriptor.namingStrategy(cursor)
                for (modelIndex in 0 until descriptor.elementsCount) {
                    // singleOrNull yields null when the element has no JsonNames annotation or has
                    // more than one, and then no alias is added.
                    val extension = descriptor.getElementAnnotations(modelIndex).filterIsInstance<JsonNames>().singleOrNull()
                    extension?.names?.let { extensionNames ->
                        for (candidate in extensionNames) {
                            val normalizedEntry = if (shouldLower) candidate.lowercase(Locale.ROOT) else candidate
                            putOrThrow(result, descriptor, normalizedEntry, modelIndex)
                        }
                    }
                    // The element's own name is added in lower-case mode, or as transformed by the naming strategy when one is set.
                    val pathSegmentEntry = if (shouldLower) descriptor.getElementName(modelIndex).lowercase(Locale.ROOT) else strategy?.serialNameForJson(descriptor, modelIndex, descriptor.getElementName(modelIndex))
                    // With no strategy and no lower-casing, the plain element name is left out, so
                    // the map stays empty unless some element has aliases.
                    if (pathSegmentEntry != null) {
                        putOrThrow(result, descriptor, pathSegmentEntry, modelIndex)
                    }
                }
                // An empty result is replaced by emptyMap(), so callers get the shared empty map
                // rather than a fresh LinkedHashMap.
                result.ifEmpty { emptyMap() }
            }
            else -> {
                // first is the descriptor and second the strategy. The array has one entry per
                // element in index order; for example, JsonNamingStrategy.SnakeCase turns userId
                // into user_id.
                val descriptor = first as SerialDescriptor
                val strategy = second as JsonNamingStrategy
                val size = descriptor.elementsCount
                val names = arrayOfNulls<String>(size)
                // Each element's name as the naming strategy writes it.
                for (index in 0 until size) {
                    names[index] = strategy.serialNameForJson(descriptor, index, descriptor.getElementName(index))
                }
                names
            }
        }
    }

    // A name may stand for one element only.
    private fun putOrThrow(names: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        // The error message says enum value or property depending on the descriptor kind.
        val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
        val other = names[name]
        // A key already mapped, by an alias or by an element name, aborts with both element names
        // in the message. In case-insensitive mode, aliases RED and red on enum element Red both
        // become red, so the second one throws.
        if (other != null) {
            throw SerializationException("The suggested name '$name' for $entity ${descriptor.getElementName(index)} is already one of the names for $entity ${descriptor.getElementName(other)} in $descriptor")
        }
        names[name] = index
    }
}
