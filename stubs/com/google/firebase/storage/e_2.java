// Stands in for a Firebase Storage listener (outside code, shrunk).
package com.google.firebase.storage;

public class e_2 {
}
