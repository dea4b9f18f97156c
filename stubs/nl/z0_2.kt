// Stands in for kotlinx.coroutines' StateFlow under its shrunk name (outside code): the store's values are followed as this type.
package nl

import kotlinx.coroutines.flow.StateFlow

interface z0_2<T> : StateFlow<T>
