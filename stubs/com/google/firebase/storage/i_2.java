// Stands in for Firebase Storage's shrunk paused listener (OnPausedListener): what a task tells when it is paused.
package com.google.firebase.storage;

public interface i_2 {
}
