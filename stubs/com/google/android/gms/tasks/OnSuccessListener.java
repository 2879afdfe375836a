// Stands for com.google.android.gms.tasks.OnSuccessListener (Play services tasks).
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
