/*
 * Packs thirty stateless one-argument functions into one class, shared as the VARIANT_0 to
 * VARIANT_29 instances. invoke branches on variant and casts its argument to what the branch
 * expects. The branches decode stored analytics events with Gson, read values from a Parcel and
 * configure kotlinx.serialization Json builders. Others replace corrupt DataStore preferences with
 * empty ones, test gesture handlers or return constants. Related variants share a private helper
 * that branches on variant again, so a helper's result depends on which variant the calling
 * instance carries.
 */
@file:OptIn(ExperimentalSerializationApi::class)

package app.serialization2

import am.i_2
import android.graphics.PointF
import android.os.Parcel
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import app.checks.StateChecks
import app.gesture.GestureDefaults
import app.gesture.GestureHandler
import cc.u_2
import com.bitmovin.analytics.OnAnalyticsReleasingEventListener
import com.bitmovin.analytics.data.AdEventData
import com.bitmovin.analytics.data.EventData
import com.bitmovin.analytics.data.persistence.EventDatabaseEntry
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.TimelineReferencePoint
import com.bitmovin.player.api.vr.VrConfig
import com.bitmovin.player.api.vr.VrViewingWindowConfig
import com.bitmovin.player.casting.data.caf.CafSourceOptions
import com.bitmovin.player.core.cast.p0_2
import com.bitmovin.player.core.serializers2.SourceConfigSerializer
import com.bitmovin.player.core.serializers2.VrConfigSerializer
import com.bitmovin.player.core.serializers2.ThumbnailTrackSerializer
import com.bitmovin.player.core.serializers2.VrViewingWindowConfigSerializer
import com.bitmovin.player.core.serializers2.OfflineContentSerializer
import com.bitmovin.player.core.serializers2.OfflineSourceConfigSerializer
import com.bitmovin.player.core.serializers2.CafSourceOptionsSerializer
import com.bitmovin.player.core.serializers2.SubtitleTrackSerializer
import com.bitmovin.player.offline.OfflineContent
import com.google.gson.JsonSyntaxException
import com.google.gson.Gson
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/** Family of one-argument lambdas; [variant] selects the behaviour. */
class SerializerLambda(val variant: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * One shared instance per variant from 0 to 29; an instance holds nothing but variant, so the
     * same object can be reused everywhere.
     */
    companion object {
        @JvmField val VARIANT_0 = SerializerLambda(0)
        @JvmField val VARIANT_1 = SerializerLambda(1)
        @JvmField val VARIANT_2 = SerializerLambda(2)
        @JvmField val VARIANT_3 = SerializerLambda(3)
        @JvmField val VARIANT_4 = SerializerLambda(4)
        @JvmField val VARIANT_5 = SerializerLambda(5)
        @JvmField val VARIANT_6 = SerializerLambda(6)
        @JvmField val VARIANT_7 = SerializerLambda(7)
        @JvmField val VARIANT_8 = SerializerLambda(8)
        @JvmField val VARIANT_9 = SerializerLambda(9)
        @JvmField val VARIANT_10 = SerializerLambda(10)
        @JvmField val VARIANT_11 = SerializerLambda(11)
        @JvmField val VARIANT_12 = SerializerLambda(12)
        @JvmField val VARIANT_13 = SerializerLambda(13)
        @JvmField val VARIANT_14 = SerializerLambda(14)
        @JvmField val VARIANT_15 = SerializerLambda(15)
        @JvmField val VARIANT_16 = SerializerLambda(16)
        @JvmField val VARIANT_17 = SerializerLambda(17)
        @JvmField val VARIANT_18 = SerializerLambda(18)
        @JvmField val VARIANT_19 = SerializerLambda(19)
        @JvmField val VARIANT_20 = SerializerLambda(20)
        @JvmField val VARIANT_21 = SerializerLambda(21)
        @JvmField val VARIANT_22 = SerializerLambda(22)
        @JvmField val VARIANT_23 = SerializerLambda(23)
        @JvmField val VARIANT_24 = SerializerLambda(24)
        @JvmField val VARIANT_25 = SerializerLambda(25)
        @JvmField val VARIANT_26 = SerializerLambda(26)
        @JvmField val VARIANT_27 = SerializerLambda(27)
        @JvmField val VARIANT_28 = SerializerLambda(28)
        @JvmField val VARIANT_29 = SerializerLambda(29)
    }

    /**
     * A mismatched argument type throws ClassCastException from the branch's cast. Variant 29, and
     * any number outside 0 to 28, reaches the last branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                (p1 as OnAnalyticsReleasingEventListener).b()
                Unit
            }
            // The argument must be a String, but its content is ignored; every call returns "?".
            1 -> {
                (p1 as String); "?"
            }
            // Decodes the entry's c text as AdEventData with a new Gson. Null text and malformed
            // JSON both give null, and exception types other than JsonSyntaxException are not
            // caught.
            2 -> {
                val _e = (p1 as EventDatabaseEntry)
                val _s = _e.c
                (if (_s == null) null else try { Gson().fromJson(_s, AdEventData::class.java) } catch (e: JsonSyntaxException) { null }) as AdEventData?
            }
            // Same decoding as variant 2, into EventData.
            3 -> {
                val _e = (p1 as EventDatabaseEntry)
                val _s = _e.c
                (if (_s == null) null else try { Gson().fromJson(_s, EventData::class.java) } catch (e: JsonSyntaxException) { null }) as EventData?
            }
            4 -> p0_2.a(p1 as u_2)
            5 -> p0_2.c(p1 as u_2)
            // Accepts a nullable m.c and always returns null.
            6 -> {
                (p1 as com.bitmovin.player.core.m.c?); null
            }
            // Variants 7 and 8 accept a Boolean and return true whatever its value.
            7 -> {
                (p1 as Boolean); true
            }
            8 -> {
                (p1 as Boolean); true
            }
            // Variants 9 to 12 go through copyWithFlag, which picks the boolean per variant.
            9 -> copyWithFlag(p1 as com.bitmovin.player.core.n.c)
            10 -> copyWithFlag(p1 as com.bitmovin.player.core.n.c)
            11 -> copyWithFlag(p1 as com.bitmovin.player.core.n.c)
            12 -> copyWithFlag(p1 as com.bitmovin.player.core.n.c)
            // Variants 13 to 15 fill in the given JsonBuilder and return Unit.
            13, 14, 15 -> {
                configureJson(p1 as JsonBuilder)
                Unit
            }
            // Takes capture groups 1 and 2 and strips every leading and trailing double quote from
            // the second. Groups key and "value" yield Pair(key, value). A regex with fewer than
            // two groups throws IndexOutOfBoundsException.
            16 -> {
                val _co = (p1 as MatchResult).groupValues
                Pair(_co[1], _co[2].trim('"'))
            }
            // Leaves the class descriptor builder untouched, so the descriptor gets no elements.
            17 -> {
                (p1 as ClassSerialDescriptorBuilder); Unit
            }
            // Variants 18 and 21 both read a TimelineReferencePoint by name through
            // readTimelineReferencePoint.
            18 -> readTimelineReferencePoint(p1 as Parcel)
            19 -> {
                val destination = p1 as Parcel
                val _readHashMap = LinkedHashMap<String, String>()
                var index = 0
                // The Parcel must hold an int count followed by that many key and value strings in
                // alternation. A count of zero or less gives an empty map.
                val size = destination.readInt()
                while (index < size) {
                    // A null key or value throws NullPointerException. A repeated key keeps the
                    // later value, and LinkedHashMap keeps the read order.
                    val _kk = destination.readString()!!
                    val _value = destination.readString()!!
                    _readHashMap.put(_kk, _value)
                    index++
                }
                _readHashMap
            }
            20 -> {
                val destination = p1 as Parcel
                // Reads one double from the Parcel's current position and returns it boxed.
                destination.readDouble()
            }
            21 -> readTimelineReferencePoint(p1 as Parcel)
            // Accepts an Exception and returns Unit without using it.
            22 -> {
                (p1 as Exception); Unit
            }
            // Variants 23 and 24 log the corruption and return empty preferences.
            23, 24 -> createEmptyPreferences(p1 as CorruptionException)
            // Variant 25 checks only isDisabled, while 26 also requires an active target.
            25 -> filterByFlag(p1 as GestureHandler)
            26 -> filterByFlag(p1 as GestureHandler)
            // Returns true only for a null argument.
            27 -> p1 == null
            // Returns the argument unchanged; a non-String throws ClassCastException, and null
            // throws as well.
            28 -> p1 as String
            else -> (p1 as sk.g_2?) as? kl.x_2
        }
    }

    /**
     * The name must match a constant exactly, or valueOf throws IllegalArgumentException; a null
     * string throws NullPointerException at the !! first.
     */
    private fun readTimelineReferencePoint(destination: Parcel): TimelineReferencePoint {
        return when (variant) {
            18 -> TimelineReferencePoint.valueOf(destination.readString()!!)
            else -> TimelineReferencePoint.valueOf(destination.readString()!!)
        }
    }

    // Copies the value with its second property replaced (default mask 1).
    private fun copyWithFlag(progress: com.bitmovin.player.core.n.c): com.bitmovin.player.core.n.c = when (variant) {
        // Variants 9 and 10 pass true to c.a. Variant 11 and any other variant routed here pass
        // false, always with 0 and 1.
        9 -> com.bitmovin.player.core.n.c.a(progress, 0, true, 1)
        10 -> com.bitmovin.player.core.n.c.a(progress, 0, true, 1)
        11 -> com.bitmovin.player.core.n.c.a(progress, 0, false, 1)
        else -> com.bitmovin.player.core.n.c.a(progress, 0, false, 1)
    }

    /**
     * Variant 25 accepts any handler that is not disabled. The other branch first requires
     * StateChecks.isActive on the handler's target, then the same isDisabled test.
     */
    private fun filterByFlag(handler: GestureHandler): Boolean = when (variant) {
        25 -> !handler.isDisabled
        else -> {
            // The shared default point is read but not used.
            val origin: PointF = GestureDefaults.DEFAULT_POINT
            StateChecks.isActive(handler.target) && !handler.isDisabled
        }
    }

    /**
     * Both branches log a warning that carries the exception and the value of i_2.o(), then return
     * an empty Preferences in place of the corrupt data; only the tag and message differ.
     */
    private fun createEmptyPreferences(p1: CorruptionException): Preferences {
        return when (variant) {
            23 -> {
                val ex = p1
                Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in ${i_2.o()}.", ex)
                emptyPreferences()
            }
            else -> {
                val ex = p1
                Log.w("SessionsSettings", "CorruptionException in settings DataStore in ${i_2.o()}.", ex)
                emptyPreferences()
            }
        }
    }

    /**
     * Each branch replaces the builder's serializersModule, turns on encodeDefaults and
     * ignoreUnknownKeys and sets the class discriminator key to jvmType. The branches differ only
     * in the serializers registered.
     */
    private fun configureJson(builder: JsonBuilder) {
        when (variant) {
            13 -> {
                // Variant 13 registers only CafSourceOptions.
                val m = SerializersModule {
                    contextual(CafSourceOptions::class, CafSourceOptionsSerializer.INSTANCE.typed())
                }
                builder.serializersModule = m
                builder.encodeDefaults = true
                builder.classDiscriminator = "jvmType"
                builder.ignoreUnknownKeys = true
            }
            14 -> {
                // Variant 14 covers source, offline source, thumbnail, VR and subtitle types, but
                // not OfflineContent.
                val m = SerializersModule {
                    contextual(SourceConfig::class, SourceConfigSerializer.INSTANCE.typed())
                    contextual(OfflineSourceConfig::class, OfflineSourceConfigSerializer.INSTANCE.typed())
                    contextual(ThumbnailTrack::class, ThumbnailTrackSerializer.INSTANCE.typed())
                    contextual(VrConfig::class, VrConfigSerializer)
                    contextual(VrViewingWindowConfig::class, VrViewingWindowConfigSerializer.INSTANCE.typed())
                    contextual(SubtitleTrack::class, SubtitleTrackSerializer.INSTANCE.typed())
                    // With this subclass entry, a polymorphic SourceConfig value can be written
                    // and read as an OfflineSourceConfig, tagged by the jvmType key.
                    polymorphic(SourceConfig::class) {
                        subclass(OfflineSourceConfig::class, OfflineSourceConfigSerializer.INSTANCE.typed())
                    }
                }
                builder.serializersModule = m
                builder.encodeDefaults = true
                builder.classDiscriminator = "jvmType"
                builder.ignoreUnknownKeys = true
            }
            else -> {
                // The remaining variant adds OfflineContent and leaves out SubtitleTrack.
                val m = SerializersModule {
                    contextual(OfflineContent::class, OfflineContentSerializer.INSTANCE.typed())
                    contextual(SourceConfig::class, SourceConfigSerializer.INSTANCE.typed())
                    contextual(OfflineSourceConfig::class, OfflineSourceConfigSerializer.INSTANCE.typed())
                    contextual(ThumbnailTrack::class, ThumbnailTrackSerializer.INSTANCE.typed())
                    contextual(VrConfig::class, VrConfigSerializer)
                    contextual(VrViewingWindowConfig::class, VrViewingWindowConfigSerializer.INSTANCE.typed())
                    polymorphic(SourceConfig::class) {
                        subclass(OfflineSourceConfig::class, OfflineSourceConfigSerializer.INSTANCE.typed())
                    }
                }
                builder.serializersModule = m
                builder.encodeDefaults = true
                builder.classDiscriminator = "jvmType"
                builder.ignoreUnknownKeys = true
            }
        }
    }

    // The Java serializers implement the raw KSerializer; the module wants it typed by its class.
    @Suppress("UNCHECKED_CAST")
    private fun <T> KSerializer<*>.typed(): KSerializer<T> = this as KSerializer<T>
}
