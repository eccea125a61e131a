/*
 * Maps OTASteps ordinals to switch case numbers 1 to 5; unlisted ordinals stay 0.
 */
package com.gardatec.dortavio.viewmodel.ota;

/**
 * Maps {@link OTASteps} ordinals to switch case indices.
 */
public abstract class OtaStepMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the runtime enum; DOWNLOAD's slot gets 2, selecting the second case.
        int[] mapping = new int[OTASteps.values().length];
        // A missing constant is skipped, leaving its slot 0, rather than failing class
        // initialization.
        try {
            mapping[OTASteps.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OTASteps.DOWNLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OTASteps.WIFI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OTASteps.UPLOAD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OTASteps.DONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
