// Stands in for Play review's review info (what launching the review flow needs).
package review;

public class ReviewInfo {
}
