package app.lambdas

import kotlinx.serialization.PolymorphicSerializer
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection

// The shrunk names DispatchLambda reads on served classes, which keep these members private.

/** The class annotations a polymorphic serializer was made with (its `_annotations`). */
@Suppress("UNCHECKED_CAST")
internal val PolymorphicSerializer<*>.b: List<Annotation>
    get() {
        // The field is private, so it is read by reflection. If the library renames it, this
        // throws NoSuchFieldException at run time.
        val field = PolymorphicSerializer::class.java.getDeclaredField("_annotations")
        field.isAccessible = true
        return field.get(this) as List<Annotation>
    }

/** A type's text as Kotlin writes it: the class name (a primitive as its wrapper when asked), its arguments, `?` if nullable. */
internal fun TypeReference.a(convertPrimitiveToWrapper: Boolean): String {
    val kClass = classifier as? KClass<*>
    val javaClass = kClass?.java
    val name = when {
        // A classifier that is not a class, such as a type parameter, is written with its
        // toString.
        javaClass == null -> classifier.toString()
        // Primitive arrays get Kotlin names, e.g. int[] gives kotlin.IntArray. Any other array,
        // such as String[], gives kotlin.Array.
        javaClass.isArray -> arrayNames[javaClass] ?: "kotlin.Array"
        // Example: Int gives java.lang.Integer with conversion and int without it.
        convertPrimitiveToWrapper && javaClass.isPrimitive -> javaClass.kotlin.javaObjectType.name
        else -> javaClass.name
    }
    val arguments = if (arguments.isEmpty()) "" else arguments.joinToString(", ", "<", ">") { renderProjection(it) }
    // A nullable type ends in ?, written after its arguments.
    return name + arguments + if (isMarkedNullable) "?" else ""
}

private fun renderProjection(projection: KTypeProjection): String = DispatchLambda(null, 13).invoke(projection) as String

private val arrayNames: Map<Class<*>, String> = mapOf(
    BooleanArray::class.java to "kotlin.BooleanArray",
    CharArray::class.java to "kotlin.CharArray",
    ByteArray::class.java to "kotlin.ByteArray",
    ShortArray::class.java to "kotlin.ShortArray",
    IntArray::class.java to "kotlin.IntArray",
    FloatArray::class.java to "kotlin.FloatArray",
    LongArray::class.java to "kotlin.LongArray",
    DoubleArray::class.java to "kotlin.DoubleArray",
)
