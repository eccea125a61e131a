/*
 * Bundles display text with optional links to a RadarSetting, band type and setting value; only
 * the first five fields and detectorSettings have no default. Because this is a data class,
 * changing isSelected alters equals and hashCode, and isSelected can be null as well as true or
 * false.
 */
package dortavio.core.bt.model.settings

data class SettingDetectorDisplay(val stringKey:String,
                                  val viewType:String,
                                  val textData: String,
                                  val textDataRes:Int,
                                  val subTitle: String,
                                  var isSelected: Boolean? = null,
                                  val radarSetting: RadarSetting? = null,
                                  val key: Int? = null,
                                  val multipleSelections:List<Int>? = null,
                                  val detectorSettings: DetectorSetting,
                                  val childType: RadarBandEnable.ChildType = RadarBandEnable.ChildType.NONE,
                                  val settingValue:DeviceSetitngValue?=null,
                                  val bandType:RadarBandEnable.Type?=null)
