// Stands in for Firebase Storage's shrunk progress listener (OnProgressListener): what a task tells as it moves on.
package com.google.firebase.storage;

public interface j_2 {
}
