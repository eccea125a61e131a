/*
 * A final class declaring no fields, constructors or methods.
 */
package com.gardatec.dortavio.viewmodel;

public final class EmptyViewModelHolder {
}
