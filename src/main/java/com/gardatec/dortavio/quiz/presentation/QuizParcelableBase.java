/*
 * Empty abstract Parcelable parent; subclasses must supply the parceling methods.
 */
package com.gardatec.dortavio.quiz.presentation;

import android.os.Parcelable;

public abstract class QuizParcelableBase implements Parcelable {}
