// Stands in for kotlinx.coroutines' FlowCollector under its shrunk name (outside code): takes each value a flow emits.
package nl

interface f_2 {
    suspend fun emit(value: Any?)
}
