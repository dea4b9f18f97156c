// Stands in for kotlinx.coroutines' Flow under its shrunk name (outside code): collected by a collector.
package nl

interface e_2 {
    suspend fun collect(collector: f_2)
}
