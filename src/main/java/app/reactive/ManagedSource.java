/*
 * Joins ReactiveSource and RxJava's Disposable into one type without adding members.
 */
package app.reactive;

import io.reactivex.disposables.Disposable;

public interface ManagedSource extends ReactiveSource, Disposable {
}
