// Stands in for Play review's failure of the review flow (the Play Store is missing or not the official one).
package com.google.android.play.core.review;

public class ReviewException extends Exception {
    public ReviewException() {
        super("Play Store app is either not installed or not the official version");
    }
}
