// Stands in for Pendo's view tree traverser (outside code under an invented name); traversal.TreeWalker is its visiting kind.
package walker;

public interface ViewTraverser {
}
