/*
 * Rebuilds objects of many unrelated types from a Parcel through one Parcelable.Creator, with the
 * integer a, fixed at construction, choosing both the type createFromParcel builds and the element
 * type newArray allocates. Each branch reads values in a fixed sequence, so it must match the
 * order and encoding the type's writer used: strings, ints, longs, nested parcelables, and int
 * presence flags ahead of nullable values. The codes in the two methods mirror each other, and any
 * code outside 0 to 28, negatives included, falls to ResourceSetting in both.
 */
package android.support.v4.media

import android.media.MediaDescription
import android.os.Parcel
import android.os.Parcelable
import app.intro.GamificationIntro
import app.map.CategoryItemPlaceDisplayModel
import app.map.FavoritePlaceDisplayModel
import app.map.SearchResultDisplayModel
import app.mapui.data.Reward
import app.model.DownloadableFirmware
import app.model.NotificationMessage
import app.model.OTAVersion as OtaVersion
import app.model2.VideoFile
import app.remote.event.RemoteEventDisplayable
import app.settings4.DateTimeList
import app.settings4.OnSetting
import app.settings4.ResourceSetting
import app.state.GalleryFile
import app.support2.OnboardingSuccessData
import achievements.Award
import achievements.AwardProgress
import achievements.LocalDateTimeParceler
import com.gardatec.gallery.domain.models.GalleryFileType
import com.gardatec.gallery.presentation.player.ZoomSavedState
import com.gardatec.maps.presentation.utils.MapBoxConst
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.quiz.presentation.GalleryFragment
import com.gardatec.dortavio.quiz.presentation.HotspotSetupInitJob
import com.gardatec.dortavio.quiz.presentation.QuizStepTwo
import com.gardatec.dortavio.remote.model.RemoteEventType
import com.gardatec.subscriptions.domain.model.NotificationType
import thumbnail.ThumbnailModel
import notifications.NotificationDetails
import dortavio.core.bt.model.DeviceType
import dortavio.core.common.model.SubscriptionType
import dortavio.feature.challenges.model.AwardType
import java.io.File
import java.io.Serializable
import kotlinx.datetime.LocalDateTime

/**
 * Parcelable creator shared by several types; [a] selects the type that is read or allocated.
 */
class k(

    @JvmField val a: Int

) : Parcelable.Creator<Any> {

    /**
     * Reads are positional, so reordering or dropping any read in a branch shifts every later
     * value. For example, a missing flag read in Award would make the flag be taken as the next
     * field. Enum names are turned back with valueOf: a null name fails at the !! with
     * NullPointerException, and an unknown name throws IllegalArgumentException.
     */
    override fun createFromParcel(source: Parcel): Any =
        when (a) {
            0 -> MediaBrowserCompat.MediaItem(source)
            // The framework MediaDescription is read first through its own creator and then
            // converted into the compat form.
            1 -> MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(source))
            2 -> MediaMetadataCompat(source)
            // The int comes before the float, and they are passed to RatingCompat in that same
            // order.
            3 -> RatingCompat(source.readInt(), source.readFloat())
            4 -> android.support.v4.os.f(source)
            5 -> GalleryFile(
                id = source.readString(),
                thumbnailModel = if (source.readInt() == 0) {
                    // A flag of 0 means no thumbnail was stored; any other value means a
                    // ThumbnailModel follows and is read by ThumbnailModel.CREATOR.
                    null
                } else {
                    ThumbnailModel.CREATOR.createFromParcel(source)
                },
                fileName = source.readString(),
                path = source.readString(),
                dateString = source.readString(),
                timeString = source.readString(),
                type = GalleryFileType.valueOf(source.readString()!!),
                tcpMediaPath = source.readString(),
                tcpThumbnailPath = source.readString(),
                size = source.readInt(),
                mapDataUrl = source.readString(),
                dateFormatted = source.readString(),
            )
            // The nested parcelable is read with ZoomSavedState's class loader so its concrete
            // class can be resolved.
            6 -> ZoomSavedState(source.readParcelable(ZoomSavedState::class.java.classLoader))
            // One int is consumed and ignored, and the single object instance is returned; the
            // same pattern appears for codes 8, 9 and 28.
            7 -> {
                source.readInt()
                HotspotSetupInitJob
            }
            8 -> {
                source.readInt()
                QuizStepTwo
            }
            9 -> {
                source.readInt()
                GalleryFragment
            }
            10 -> ThumbnailModel(
                baseUrl = source.readString(),
                videoPath = source.readString(),
            )
            // The event type is stored as its enum name and restored with valueOf after the other
            // strings before it.
            11 -> RemoteEventDisplayable(
                date = source.readString(),
                description = source.readString(),
                deviceSerialNumber = source.readString(),
                latitude = source.readString(),
                longitude = source.readString(),
                type = RemoteEventType.valueOf(source.readString()!!),
                time = source.readString(),
            )
            // Arguments are positional; the final int maps to a boolean, where 0 gives false and
            // any other value gives true.
            17 -> Reward(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readInt() != 0
            )
            // The distance is preceded by a presence flag. For example, 0 gives null with no
            // double read, while 1 followed by 250.0 gives 250.0.
            18 -> CategoryItemPlaceDisplayModel(
                discoverResult = source.readParcelable(CategoryItemPlaceDisplayModel::class.java.classLoader),
                id = source.readInt(),
                distanceInMeters = if (source.readInt() == 0) null else source.readDouble(),
                formattedDistance = source.readString(),
            )
            19 -> FavoritePlaceDisplayModel(
                favoriteRecord = source.readParcelable(FavoritePlaceDisplayModel::class.java.classLoader),
                distanceInMeters = if (source.readInt() == 0) null else source.readDouble(),
                formattedDistance = source.readString(),
            )
            // The distance here is read as a string, not as a flagged double like the two display
            // models above.
            20 -> SearchResultDisplayModel(
                searchResultItem = source.readParcelable(SearchResultDisplayModel::class.java.classLoader),
                distance = source.readString(),
            )
            // Only the enum constant's name is stored.
            21 -> MapBoxConst.PlaceType.valueOf(source.readString()!!)
            // The when arms are distinct constants, so listing 17 to 21 before 12 does not change
            // which branch runs.
            12 -> DownloadableFirmware(
                downloadPathUrl = source.readString(),
                fileSizeInt = source.readInt(),
                fileName = source.readString(),
                firmwareVersionInt = source.readInt(),
                hardwareVersionInt = source.readInt(),
                shouldShowInOta = source.readInt() != 0,
            )
            13 -> NotificationMessage(
                timestamp = source.readString(),
                time = source.readString(),
                description = source.readString(),
                mode = source.readString(),
                messageId = source.readString(),
                title = source.readString(),
                type = source.readString(),
            )
            // Both numeric fields are read as longs, not ints, so the writer must have used
            // writeLong for them.
            14 -> OtaVersion(
                uniqueId = source.readLong(),
                firmwareVersionInt = source.readLong(),
                shouldShowInOta = source.readInt() != 0,
            )
            // The image list is length-prefixed: a count n comes first, then n serializable
            // entries. For example, a count of 2 reads two entries; a negative count makes the
            // ArrayList constructor throw.
            15 -> Vehicle(
                id = source.readInt(),
                make = source.readString(),
                model = source.readString(),
                trim = source.readString(),
                color = source.readString(),
                vIN = source.readString(),
                licensePlate = source.readString(),
                nickname = source.readString(),
                imageUrl = source.readString(),
                owner = source.readString(),
                deviceSerialNumber = source.readString(),
                vehicleImages = source.readInt().let { size ->
                    ArrayList<Serializable?>(size).apply {
                        for (i in 0 until size) {
                            // Entries are added in read order, so the list keeps the sequence in
                            // which they were written.
                            add(source.readSerializable())
                        }
                    }
                },
                vehicleStorageImage = source.readSerializable() as File?,
            )
            16 -> GamificationIntro(
                gamificationStatusTitle = source.readString(),
            )
            // previousSubscription is flag-guarded, but deviceType has no flag and must always be
            // present.
            22 -> OnboardingSuccessData(
                deviceType = DeviceType.valueOf(source.readString()!!),
                cameraIconUrl = source.readString(),
                previousSubscription = if (source.readInt() == 0) null else SubscriptionType.valueOf(source.readString()!!),
            )
            23 -> NotificationDetails(
                vehicleId = source.readInt(),
                notificationType = NotificationType.valueOf(source.readString()!!),
            )
            // Four fields use a presence flag. alreadyAchieved takes two ints: a flag, then the
            // value, where nonzero means true.
            24 -> Award(
                id = source.readInt(),
                entryExplainer = source.readString(),
                type = if (source.readInt() == 0) null else AwardType.valueOf(source.readString()!!),
                title = source.readString(),
                imageUrl = source.readString(),
                rewardPoints = if (source.readInt() == 0) null else source.readInt(),
                actionUrl = source.readString(),
                progress = if (source.readInt() == 0) null else AwardProgress.CREATOR.createFromParcel(
                    source
                ),
                alreadyAchieved = if (source.readInt() == 0) null else source.readInt() != 0,
                createdAt = with(LocalDateTimeParceler) {
                    // A null string gives a null createdAt; otherwise the text is parsed as an
                    // ISO-8601 LocalDateTime, and malformed text throws.
                    source.readString()?.let { LocalDateTime.parse(it) }
                },
            )
            // Each progress value has its own flag. For example, 1, 3, 0 gives currentProgress 3
            // and totalProgress null.
            25 -> AwardProgress(
                currentProgress = if (source.readInt() == 0) null else source.readInt(),
                totalProgress = if (source.readInt() == 0) null else source.readInt(),
            )
            // VideoFile reads its own fields from the parcel.
            26 -> VideoFile(source)
            // The string list is read as a length-prefixed list.
            27 -> DateTimeList(source.createStringArrayList())
            28 -> {
                source.readInt()
                OnSetting
            }
            else -> ResourceSetting(source.readInt())
        }

    /**
     * Each branch allocates an array of the specific type, and the cast to Array<Any?> succeeds
     * because JVM arrays are covariant. The runtime element type stays specific, so storing an
     * object of another type in the result throws ArrayStoreException.
     */
    override fun newArray(size: Int): Array<Any?> = when (a) {
        0 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
        1 -> arrayOfNulls<MediaDescriptionCompat?>(size)
        2 -> arrayOfNulls<MediaMetadataCompat?>(size)
        3 -> arrayOfNulls<RatingCompat?>(size)
        4 -> arrayOfNulls<android.support.v4.os.f?>(size)
        5 -> arrayOfNulls<GalleryFile>(size)
        6 -> arrayOfNulls<ZoomSavedState>(size)
        7 -> arrayOfNulls<HotspotSetupInitJob>(size)
        8 -> arrayOfNulls<QuizStepTwo>(size)
        9 -> arrayOfNulls<GalleryFragment>(size)
        10 -> arrayOfNulls<ThumbnailModel>(size)
        11 -> arrayOfNulls<RemoteEventDisplayable>(size)
        12 -> arrayOfNulls<DownloadableFirmware?>(size)
        13 -> arrayOfNulls<NotificationMessage>(size)
        14 -> arrayOfNulls<OtaVersion>(size)
        15 -> arrayOfNulls<Vehicle>(size)
        16 -> arrayOfNulls<GamificationIntro>(size)
        17 -> arrayOfNulls<Reward?>(size)
        18 -> arrayOfNulls<CategoryItemPlaceDisplayModel?>(size)
        19 -> arrayOfNulls<FavoritePlaceDisplayModel?>(size)
        20 -> arrayOfNulls<SearchResultDisplayModel?>(size)
        21 -> arrayOfNulls<MapBoxConst.PlaceType>(size)
        22 -> arrayOfNulls<OnboardingSuccessData>(size)
        23 -> arrayOfNulls<NotificationDetails>(size)
        24 -> arrayOfNulls<Award>(size)
        25 -> arrayOfNulls<AwardProgress>(size)
        26 -> arrayOfNulls<VideoFile>(size)
        27 -> arrayOfNulls<DateTimeList>(size)
        // The fallback arm matches the else branch of createFromParcel, so unknown codes stay
        // consistent between reading and array allocation.
        28 -> arrayOfNulls<OnSetting>(size)
        else -> arrayOfNulls<ResourceSetting>(size)
    } as Array<Any?>

}
