// Stand-in for Play Core's tasks (an app-store library): what a task tells on success.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
