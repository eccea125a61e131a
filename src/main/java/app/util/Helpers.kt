// Reaches members that kotlinx.coroutines and the Mapbox style extension keep internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("Helpers")

package app.util

import android.os.Parcel
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import kotlin.KotlinNothingValueException
import kotlin.UByteArray
import kotlin.UIntArray
import kotlin.ULongArray
import kotlin.UShortArray
import kotlin.jvm.internal.Intrinsics
import kotlin.ranges.IntRange
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.sequences.Sequence
import kotlinx.coroutines.flow.noImpl
import kotlinx.serialization.json.JsonElement

/**
 * Adds the range's inclusive end to index: index 2 with 0..5 gives 7.
 */
fun endPlus(index: Int, range: IntRange): Int =
    index + range.endInclusive

/**
 * Null-checks input and charConverter, naming them charRange and charName in any thrown error,
 * then returns the input length; charConverter is never called.
 */
fun lengthChecked(input: CharSequence?, charRange: String, charConverter: ((Char) -> Any?)?, charName: String): Int {
    Intrinsics.checkNotNullParameter(input, charRange)
    Intrinsics.checkNotNullParameter(charConverter, charName)
    return input!!.length
}

/**
 * The Int is reinterpreted as unsigned and the sum wraps modulo 2^32, so 5u plus -1 gives 4u.
 */
fun plusUInt(uint: UInt, int: Int): UInt =
    uint + int.toUInt()

/**
 * Reads the element at index, which throws when it is out of range, and returns whatever converter
 * maps it to.
 */
fun mapChar(input: CharSequence, index: Int, converter: (Char) -> Any?): Any? =
    converter(input[index])

fun mapByte(input: UByteArray, index: Int, converter: (UByte) -> Any?): Any? =
    converter(input[index])

fun mapInt(input: UIntArray, index: Int, converter: (UInt) -> Any?): Any? =
    converter(input[index])

fun mapLong(input: ULongArray, index: Int, converter: (ULong) -> Any?): Any? =
    converter(input[index])

fun mapShort(input: UShortArray, index: Int, converter: (UShort) -> Any?): Any? =
    converter(input[index])

/**
 * Appends true or false between prefix and suffix: "a", "b", true gives "atrueb".
 */
fun concatBoolean(prefix: String, suffix: String, boolean: Boolean): String =
    StringBuilder(prefix).append(boolean).append(suffix).toString()

/**
 * The list goes in through its toString, so [1, 2] between "(" and ")" gives "([1, 2])".
 */
fun concatList(prefix: String, computeValue: List<*>, suffix: String): String =
    StringBuilder(prefix).append(computeValue).append(suffix).toString()

fun concatObject(any: Any, name: String): String =
    StringBuilder(name).append(any).toString()

/**
 * Replaces any value under key with a new empty list and returns that same list to be filled in
 * place.
 */
fun putNewListLinked(linkedHashMap: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> =
    ArrayList<Any?>().also { linkedHashMap[key] = it }

fun putNewList(hashMap: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> =
    ArrayList<Any?>().also { hashMap[key] = it }

/**
 * Writes only the size; the caller must then write each element in iterator order so
 * readSizeAndIterator reads them back in step.
 */
fun <T> writeSizeAndIterator(parcel: Parcel, list: List<T>): Iterator<T> {
    parcel.writeInt(list.size)
    return list.iterator()
}

/**
 * Reads the count written by writeSizeAndIterator; each step of the iterator reads one element.
 */
fun <T> Parcel.readSizeAndIterator(readElement: () -> T): Iterator<T> {
    // Elements are read lazily as the iterator advances, so it must be drained before any later
    // Parcel fields are read.
    val size = readInt()
    return (0 until size).asSequence().map { readElement() }.iterator()
}

/**
 * Null-checks both arguments under the given names and returns the iterable's iterator;
 * charConverter is not called.
 */
fun iteratorOfIterable(i: Iterable<*>?, charRange: String, charConverter: Function1<*, *>?, charName: String): Iterator<*> {
    Intrinsics.checkNotNullParameter(i, charRange)
    Intrinsics.checkNotNullParameter(charConverter, charName)
    return i!!.iterator()
}

fun iteratorOfSequence(i: Sequence<*>?, charRange: String, charConverter: Function1<*, *>?, charName: String): Iterator<*> {
    Intrinsics.checkNotNullParameter(i, charRange)
    Intrinsics.checkNotNullParameter(charConverter, charName)
    return i!!.iterator()
}

internal fun throwNoImpl(): KotlinNothingValueException = noImpl()

/**
 * Appends asString as one identifier segment: parent a.b with "c" gives a.b.c.
 */
fun childFqName(asString: String, expressionName: String, asQualifiedName: FqName): FqName {
    val name = Name.identifier(asString)
    Intrinsics.checkNotNullExpressionValue(name, expressionName)
    return asQualifiedName.child(name)
}

/**
 * Only _internalSelf is null-checked; expressionValue is set on the layer under the property name
 * aThis.
 */
fun setLayerProperty(_internalSelf: Expression?, thisObj: String?, aThis: String, expressionValue: Expression, symbolLayer: SymbolLayer) {
    Intrinsics.checkNotNullParameter(_internalSelf, thisObj)
    symbolLayer.setProperty(PropertyValue(aThis, expressionValue))
}

fun appendClassNames(encoder: Class<*>, classDiscriminator: StringBuilder, output: String, baseClass: JsonElement, polyBase: String) {
    classDiscriminator.append(encoder.kotlin.simpleName).append(output).append(baseClass::class.simpleName)
        .append(polyBase)
}
