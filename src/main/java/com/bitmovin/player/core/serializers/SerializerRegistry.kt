/*
 * Holds four lazily built serializer modules and a builder helper that registers one subclass
 * serializer polymorphically under several base types at once. Each module is built on first
 * access, and the builders shown here register nothing, so each module is empty.
 */
package com.bitmovin.player.core.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlinx.serialization.modules.polymorphic

import kotlin.reflect.KClass

internal object SerializerRegistry {
    val sourceEventSerializersModule: Lazy<SerializersModule> = lazy { SerializersModule { } }
    val playerEventSerializersModule: Lazy<SerializersModule> = lazy { SerializersModule { } }
    val sourceSerializersModule: Lazy<SerializersModule> = lazy { SerializersModule { } }
    val playerConfigSerializersModule: Lazy<SerializersModule> = lazy { SerializersModule { } }

    // Registers the serializer as a polymorphic subclass under each of the given base classes
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> SerializersModuleBuilder.applyToAll(
        kClass: KClass<T>,
        serializer: KSerializer<T>,
        vararg baseClasses: KClass<in T>,
    ) {
        // For each base class, the cast to KClass<Any> lets polymorphic accept a base typed only
        // as a supertype of T. An empty baseClasses list registers nothing.
        baseClasses.forEach { baseClass ->
            polymorphic(baseClass as KClass<Any>) {
                subclass(kClass, serializer)
            }
        }
    }
}
