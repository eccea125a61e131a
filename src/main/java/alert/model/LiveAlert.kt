/*
 * Holds one live alert report as a set of positional and reporting fields, most of them nullable,
 * with getters for only some of them. Its equals, hashCode and toString cover every constructor
 * field plus aid. Floats are compared by total order, so equality agrees with the hashes.
 */
package alert.model

class LiveAlert(
    private val id: String?,
    private val lat: Float,
    private val lon: Float,
    private val hdng: Int?,
    private val rrank: Int?,
    private val type: Int?,
    private val spd: Float?,
    private val pfrm: String?,
    private val rep: Int?,
    private val freq: Float?,
    private val lck: Boolean,
    private val ss: Int?,
    private val thu: Int?,
    private val tlvl: Int?,
    private val cdt: Long?,
    private val isValidVote: Boolean,
) {
    private val aid: String? = null

    fun getCdt(): Long? = cdt
    fun getFreq(): Float? = freq
    fun getId(): String? = id
    fun getLat(): Float = lat
    fun isLocked(): Boolean = lck
    fun getLon(): Float = lon
    fun getRep(): Int? = rep
    fun getSs(): Int? = ss
    fun getThu(): Int? = thu
    fun getTlvl(): Int? = tlvl
    fun getType(): Int? = type
    fun isValidVote(): Boolean = isValidVote

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveAlert) return false

        if (id != other.id) return false
        if (aid != other.aid) return false
        // floats are compared by total order / equals() rather than IEEE semantics
        if (lat.compareTo(other.lat) != 0) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, so a longitude of
        // -0.0 does not equal one of 0.0.
        if (lon.compareTo(other.lon) != 0) return false
        if (hdng != other.hdng) return false
        if (rrank != other.rrank) return false
        if (type != other.type) return false
        // Casting to Any? turns this into a boxed Float.equals call, which also treats null as
        // equal only to null.
        if ((spd as Any?) != other.spd) return false
        if (pfrm != other.pfrm) return false
        if (rep != other.rep) return false
        if ((freq as Any?) != other.freq) return false
        if (lck != other.lck) return false
        if (ss != other.ss) return false
        if (thu != other.thu) return false
        if (tlvl != other.tlvl) return false
        if (cdt != other.cdt) return false
        return isValidVote == other.isValidVote
    }

    override fun hashCode(): Int {
        // A null id, or any other null nullable field, adds 0 to the running hash; for example,
        // with id null the seed is 0 before aid is folded in.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (aid?.hashCode() ?: 0)
        // Float.hashCode uses the value's bits, which matches the compareTo and boxed-equals
        // checks in equals, so alerts that are equal get equal hashes.
        result = 31 * result + lat.hashCode()
        result = 31 * result + lon.hashCode()
        result = 31 * result + (hdng?.hashCode() ?: 0)
        result = 31 * result + (rrank?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (spd?.hashCode() ?: 0)
        result = 31 * result + (pfrm?.hashCode() ?: 0)
        result = 31 * result + (rep?.hashCode() ?: 0)
        result = 31 * result + (freq?.hashCode() ?: 0)
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so lck and isValidVote
        // always add a nonzero term.
        result = 31 * result + lck.hashCode()
        result = 31 * result + (ss?.hashCode() ?: 0)
        result = 31 * result + (thu?.hashCode() ?: 0)
        result = 31 * result + (tlvl?.hashCode() ?: 0)
        result = 31 * result + (cdt?.hashCode() ?: 0)
        result = 31 * result + isValidVote.hashCode()
        return result
    }

    override fun toString(): String =
        "LiveAlert(id=$id, aid=$aid, lat=$lat, lon=$lon, hdng=$hdng, rrank=$rrank, type=$type, spd=$spd, pfrm=$pfrm, rep=$rep, freq=$freq, lck=$lck, ss=$ss, thu=$thu, tlvl=$tlvl, cdt=$cdt, isValidVote=$isValidVote)"
}
