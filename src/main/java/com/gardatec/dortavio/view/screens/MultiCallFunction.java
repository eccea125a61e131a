package com.gardatec.dortavio.view.screens;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import com.gardatec.dortavio.view.adapters.HotspotConnectionsAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.datetime.UtcOffsetJvmKt;
import kotlinx.datetime.YearMonthJvmKt;
import kotlinx.datetime.format.DateTimeFormatKt;
import kotlinx.datetime.format.LocalDateFormatKt;
import kotlinx.datetime.format.LocalDateTimeFormatKt;
import kotlinx.datetime.format.LocalTimeFormatKt;
import kotlinx.datetime.format.UtcOffsetFormatKt;
import kotlinx.datetime.format.YearMonthFormatKt;
import kotlinx.datetime.internal.format.parser.TimeZoneParserOperation;
import kotlinx.datetime.serializers.DateBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.DateTimeUnitSerializer;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;
import kotlinx.io.SinksJvmKt;
import kotlinx.io.SourcesJvmKt;

/**
 * Packs many no-argument factories into one Function0, with the int variant fixed at construction
 * choosing which one invoke runs.
 */
public final class MultiCallFunction implements Function0 {
    public final int variant;

    public MultiCallFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The variant is matched exactly; any value not listed, including negatives and 29 or
        // more, falls to the default branch. Example: new MultiCallFunction(6).invoke() yields the
        // current time in milliseconds, and new MultiCallFunction(-1).invoke() takes the default
        // branch.
        switch (this.variant) {
            case 0:
                // Cases 0 and 1 do nothing beyond returning Unit.
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                // A new adapter is built on each call, so separate invocations never share an
                // instance.
                return new HotspotConnectionsAdapter();
            case 3:
                // Cases 3 to 5 return the value of these CrashlyticsWorkers companion calls
                // unchanged.
                return CrashlyticsWorkers.Companion.c();
            case 4:
                return CrashlyticsWorkers.Companion.a();
            case 5:
                return CrashlyticsWorkers.Companion.b();
            case 6:
                // The long is autoboxed to Long, since invoke returns Object.
                return System.currentTimeMillis();
            case 7:
                // From here on, each branch returns the result of one kotlinx library call as is;
                // invoke keeps nothing, so every call runs that library call again.
                return DebugProbesImpl.a();
            case 8:
                return UtcOffsetJvmKt.a();
            case 9:
                return UtcOffsetJvmKt.b();
            case 10:
                return UtcOffsetJvmKt.c();
            case 11:
                return YearMonthJvmKt.a();
            case 12:
                return DateTimeFormatKt.a();
            case 13:
                return LocalDateFormatKt.d();
            case 14:
                return LocalDateFormatKt.a();
            case 15:
                return LocalDateTimeFormatKt.b();
            case 16:
                return LocalTimeFormatKt.e();
            case 17:
                return UtcOffsetFormatKt.t();
            case 18:
                return UtcOffsetFormatKt.g();
            case 19:
                return UtcOffsetFormatKt.p();
            case 20:
                return YearMonthFormatKt.b();
            case 21:
                return TimeZoneParserOperation.a();
            case 22:
                return DateBasedDateTimeUnitSerializer.a();
            case 23:
                return DateTimeUnitSerializer.a();
            case 24:
                return DayBasedDateTimeUnitSerializer.b();
            case 25:
                return MonthBasedDateTimeUnitSerializer.a();
            case 26:
                return TimeBasedDateTimeUnitSerializer.b();
            case 27:
                return SinksJvmKt.a();
            case 28:
                return SinksJvmKt.b();
            default:
                return SourcesJvmKt.b();
        }
    }
}
