// Stand-in for the Mapbox bindgen result type: either an error or a value.
package com.mapbox.bindgen;

public final class Expected<E, V> {
    private final E error;
    private final V value;
    private final boolean isValue;

    Expected(E error, V value, boolean isValue) {
        this.error = error;
        this.value = value;
        this.isValue = isValue;
    }

    public interface Transformer<T, R> {
        R invoke(T input);
    }

    public interface Action<T> {
        void run(T input);
    }

    public boolean isValue() {
        return isValue;
    }

    public boolean isError() {
        return !isValue;
    }

    public V getValue() {
        return isValue ? value : null;
    }

    public E getError() {
        return isValue ? null : error;
    }

    public <R> R fold(Transformer<E, R> errorFun, Transformer<V, R> valueFun) {
        return isValue ? valueFun.invoke(value) : errorFun.invoke(error);
    }

    public Expected<E, V> onValue(Action<V> action) {
        if (isValue) action.run(value);
        return this;
    }

    public Expected<E, V> onError(Action<E> action) {
        if (!isValue) action.run(error);
        return this;
    }

    public <R> Expected<E, R> mapValue(Transformer<V, R> fun) {
        return isValue ? new Expected<E, R>(null, fun.invoke(value), true) : new Expected<E, R>(error, null, false);
    }

    @Override
    public String toString() {
        return isValue ? "Expected{value=" + value + "}" : "Expected{error=" + error + "}";
    }
}
