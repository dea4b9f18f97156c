// Stands in for Firebase Storage's shrunk listener type that a task's progress and pause listeners share.
package com.google.firebase.storage;

public interface w_2 {
}
