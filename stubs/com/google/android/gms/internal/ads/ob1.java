// Stands in for a shrunk ads library internal type (an asynchronous result): no members are called.
package com.google.android.gms.internal.ads;

public interface ob1 {
}
