// Stands in for a shrunk collector class of kotlinx.coroutines' flow operators (outside code): each value goes on to the downstream collector (kind 12, the only one the app makes).
package y2

class l_2(val downstream: nl.f_2, val kind: Int) : nl.f_2 {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
