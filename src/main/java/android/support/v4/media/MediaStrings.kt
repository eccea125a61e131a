/*
 * Small top-level helpers that build strings by appending values to StringBuilder instances, plus
 * a few arithmetic and list helpers. Functions that take a StringBuilder append to the caller's
 * builder and leave it changed, so the returned String includes whatever the builder already held.
 * The others start a fresh builder, seeded with their first text argument where there is one.
 * Functions that return StringBuilder hand back an open builder for further appends, and no
 * function keeps state between calls.
 */
package android.support.v4.media

import kotlin.jvm.internal.Intrinsics
import kotlin.math.sin

/**
 * Starts from an empty builder, so the result holds exactly entryId followed by value.
 */
fun appendPair(entryId: String, value: String): StringBuilder =
  StringBuilder().append(entryId).append(value)

fun joinToBuilder(
  id: String, part1: String, part2: String
): StringBuilder =
  StringBuilder(id).append(part1).append(part2)

/**
 * The sum uses Int arithmetic, so it wraps on overflow (Int.MAX_VALUE + 1 becomes Int.MIN_VALUE)
 * before being boxed and passed on; whatever the function returns is discarded.
 */
fun applyToSum(subjectId: Int, attrId: Int, function: Function1<Any?,Any?>) {
  function.invoke(subjectId.plus(attrId))
}

fun concatStrings(id: String, text: String): String {
  return id.plus(text)
}

/**
 * sin takes radians; for angle 0 the result is just phase, and for angle PI/2 with amplitude 2 and
 * phase 1 it is 3.
 */
fun sinScaleOffset(angle: Double, amplitude: Double, phase: Double): Double {
  return (sin(angle) * amplitude) + phase
}

fun scaleAndOffset(
  start: Float, end: Float, offset: Float, progress: Float
): Float {
  // Example: start 3, end 1, offset 2 and progress 0.5 give (3 - 1) * 2 + 0.5 = 4.5.
  return (start - end) * offset + progress
}

/**
 * Unsigned multiplication wraps modulo 2^64 on overflow instead of failing.
 */
fun multiplyULong(param: ULong, amount: ULong) = param * amount

/**
 * idx counts back from the end, so 1 selects the last element; idx must lie in 1..size, otherwise
 * the index is out of range and the list throws.
 */
fun elementFromEnd(idx: Int, list: List<Any?>): Any? {
  return list[list.size - idx]
}

fun appendCharAndGet(char: Char, expression: String, sb: StringBuilder): String {
  // Appends to the caller's builder, so sb still holds the added char after the call.
  sb.append(char)
  val result = sb.toString()
  // Fails with the given expression text when the result is null
  Intrinsics.checkNotNullExpressionValue(result, expression)
  return result
}

fun appendIntToString(
  id: Int, text: String
): String {
  return StringBuilder(text).append(id).toString()
}

fun concatIntWithSuffix(
  id: Int, text: String, suffix: String
): String {
  return StringBuilder(text).append(id).append(suffix).toString()
}

fun appendLongThenText(long: Long, id: String, sb: StringBuilder): String {
  return sb.append(long).append(id).toString()
}

fun joinTwo(one: String, two: String): String {
  return StringBuilder(one).append(two).toString()
}

fun joinThree(text: String, id: String, str: String): String {
  return StringBuilder(text).append(id).append(str).toString()
}

fun joinFive(
  id: String,
  subId: String,
  subjectId: String,
  sam: String,
  somSuffix: String,
): String {
  return StringBuilder(id).append(subId).append(subjectId).append(sam).append(
    somSuffix
  ).toString()
}

fun prependBuilder(
  id: String, builder: StringBuilder
): String {
  // The cast to Any selects the append(Object) overload, which appends the builder's current text
  // through toString.
  return StringBuilder(id).append(builder as Any).toString()
}

fun appendListAndText(
  value: String, selectedIndex: List<*>, builder: StringBuilder
): String {
  // The list is appended in its toString form, for example [1, 2], before value.
  return builder.append(selectedIndex).append(value).toString()
}

fun appendFloatAndChar(sb: StringBuilder, float: Float, char: Char): String {
  sb.append(float)
  sb.append(char)
  return sb.toString()
}

fun appendIntAndChar(sb: StringBuilder, int: Int, char: Char): String {
  sb.append(int)
  sb.append(char)
  return sb.toString()
}

fun appendLongAndChar(sb: StringBuilder, long: Long, char: Char): String {
  sb.append(long)
  sb.append(char)
  return sb.toString()
}

fun appendAnyAndChar(
  sb: StringBuilder, value: Any?, char: Char
): String {
  sb.append(value)
  sb.append(char)
  return sb.toString()
}

fun appendIntAndText(
  sb: StringBuilder, id: String, value: Int
): String {
  // The Int goes in before the text, the reverse of the parameter order.
  sb.append(value)
  sb.append(id)
  return sb.toString()
}

fun appendListAndChar(
  sb: StringBuilder, list: List<*>, char: Char
): String {
  sb.append(list)
  sb.append(char)
  return sb.toString()
}

fun appendBoolAndText(
  sb: StringBuilder, bool: Boolean, text: String
): String {
  sb.append(bool)
  sb.append(text)
  return sb.toString()
}

fun builderIntSuffix(id: Int, txt: String, cha: String): StringBuilder =
  StringBuilder(txt).append(id).append(cha)

fun emptyBuilderWithThird(
  first: CharSequence?,
  firstName: String,
  second: CharSequence?,
  secondName: String,
  content: CharSequence?
): StringBuilder {
  // Each argument is checked against null under the name passed with it
  Intrinsics.checkNotNullParameter(first, firstName)
  Intrinsics.checkNotNullParameter(second, secondName)
  // first and second are only null-checked and never appended; the builder holds only content, and
  // a null content appends the text null.
  return StringBuilder().append(content)
}

fun builderWithFunction(
  first: CharSequence?,
  firstName: String,
  action: Function1<*, *>?,
  actionName: String,
  content: CharSequence?
): StringBuilder {
  // Same shape as emptyBuilderWithThird, except that the second checked argument is a one-argument
  // function.
  Intrinsics.checkNotNullParameter(first, firstName)
  Intrinsics.checkNotNullParameter(action, actionName)
  return StringBuilder().append(content)
}

fun builderWithFunction2(
  first: CharSequence?,
  firstName: String,
  action: Function2<*, *, *>?,
  actionName: String,
  content: CharSequence?
): StringBuilder {
  Intrinsics.checkNotNullParameter(first, firstName)
  Intrinsics.checkNotNullParameter(action, actionName)
  return StringBuilder().append(content)
}

fun builderOf(txt: String) = StringBuilder().append(txt)

/**
 * Example: buildMixed("a", 1, "b", 2, "c") yields a builder holding a1b2c.
 */
fun buildMixed(
  str: String, int1: Int, str1: String, int2: Int, str2: String
) = StringBuilder(str).append(int1).append(str1).append(int2).append(str2)
