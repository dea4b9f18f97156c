/*
 * Holds the qualified names of TypeNameList and the given class; either may be null.
 */
package com.bitmovin.player.base.types

import kotlin.reflect.KClass

internal class TypeNameList<T>(clazz: KClass<*>) {
    val classNames: List<String?> = listOf(TypeNameList::class.qualifiedName, clazz.qualifiedName)
}
