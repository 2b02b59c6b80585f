// Stand-in for Play Core's Task (com.google.android.play:core), which is not served here: a task that has already
// succeeded with its result, so a success listener is called at once.
package com.google.android.play.core.tasks;

public class Task<T> {

    private final T resultado;

    public Task(T resultado) {
        this.resultado = resultado;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> ouvinte) {
        ouvinte.onSuccess(resultado);
        return this;
    }

    /** The task has already succeeded, so a failure listener is never called. */
    public Task<T> addOnFailureListener(OnFailureListener ouvinte) {
        return this;
    }
}
