/*
 * Final class with an empty body: no fields, methods or constructors declared.
 */
package com.gardatec.dortavio.view.adapters;

public final class AdapterLayoutHelper {}
