// Stands in for Play services' failure listener type; the tree calls none of its members.
package tasks;

public interface Failure {
}
