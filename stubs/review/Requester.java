// Stands in for Play review's review manager type; the tree calls none of its members through it.
package review;

public interface Requester {
}
