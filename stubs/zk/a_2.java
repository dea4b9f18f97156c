// Stands in for Kotlin's Function0 (kotlin.jvm.functions) under its shrunk name (outside code): a function of no arguments (invoke).
package zk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Unit> {
}
