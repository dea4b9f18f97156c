// Stands in for a shrunk Firebase result processor (outside code): the object a task continuation belongs to.
package qg;

public class ResultProcessor {
}
