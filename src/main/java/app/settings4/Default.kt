/*
 * Bundles a list of SettingValue items, three strings and one SettingValue as a Parcelable
 * PreferenceValue. writeToParcel emits the fields in constructor order, and ParcelCreator tag 11
 * reads them in exactly that order; adding or reordering a field means changing both places.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable
import app.util.writeSizeAndIterator

class Default(
  val settingRadio: List<@JvmSuppressWildcards SettingValue>,
  val settingCompoType: String,
  val settingHeading: String,
  val settingAnswer: SettingValue,
  val headerKey: String,
) : PreferenceValue() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Default) return false
    if (this.settingRadio != other.settingRadio) return false
    if (this.settingCompoType != other.settingCompoType) return false
    if (this.settingHeading != other.settingHeading) return false
    if (this.settingAnswer != other.settingAnswer) return false
    if (this.headerKey != other.headerKey) return false
    return true
  }
  /**
   * Folds the five field hashes left to right with multiplier 31, starting from the list's hash,
   * so every field compared in equals also feeds the hash.
   */
  override fun hashCode(): Int {
    var result = this.settingRadio.hashCode()
    result = result * 31 + this.settingCompoType.hashCode()
    result = result * 31 + this.settingHeading.hashCode()
    result = result * 31 + this.settingAnswer.hashCode()
    result = result * 31 + this.headerKey.hashCode()
    return result
  }
  override fun toString(): String {
    val settingRadio = this.settingRadio
    val settingCompoType = this.settingCompoType
    val settingHeading = this.settingHeading
    val settingAnswer = this.settingAnswer
    val headerKey = this.headerKey
    return "Default(settingRadio=$settingRadio, settingCompoType=$settingCompoType, settingHeading=$settingHeading, settingAnswer=$settingAnswer, headerKey=$headerKey)"
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The list goes first; the reader reads an Int count and then loops until its index reaches
    // that count, so the items must sit directly before the strings.
    writeSizeAndIterator(dest, this.settingRadio).forEach {
      dest.writeParcelable(it as Parcelable?, flags)
    }
    dest.writeString(this.settingCompoType)
    dest.writeString(this.settingHeading)
    dest.writeParcelable(this.settingAnswer, flags)
    dest.writeString(this.headerKey)
  }

  companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmField val CREATOR: Parcelable.Creator<Default> =
      ParcelCreator(11) as Parcelable.Creator<Default>
  }
}
