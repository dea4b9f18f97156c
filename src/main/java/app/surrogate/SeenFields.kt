@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.surrogate

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * For the Kotlin surrogates' serializer constructors: throws the MissingFieldException of [descriptor]
 * unless [seenFields] has every bit of [required], else returns [value].
 */
internal fun <T> requireSeen(seenFields: Int, required: Int, descriptor: SerialDescriptor, value: T): T {
    // Infix and binds tighter than !=. Extra bits are allowed: 0b1011 passes required 0b0011 but
    // throws for 0b0111.
    if (seenFields and required != required) throwMissingFieldException(seenFields, required, descriptor)
    return value
}
